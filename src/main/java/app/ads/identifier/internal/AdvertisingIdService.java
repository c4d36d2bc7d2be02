/*
 * Binder interface type for the advertising-ID service; it declares no methods of its own.
 */
package app.ads.identifier.internal;

import android.os.IInterface;

public interface AdvertisingIdService extends IInterface {
}
