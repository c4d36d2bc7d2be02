/*
 * Wraps a remote binder as an AdvertisingIdService, tagging it with the advertising-ID service
 * interface descriptor.
 */
package app.ads.identifier.internal;

import android.os.IBinder;

public final class AdvertisingIdProxy extends AdvertisingIdBase implements AdvertisingIdService {

    public AdvertisingIdProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
    }
}
