/*
 * Turns a raw binder into an AdvertisingIdService, preferring an in-process implementation over a
 * proxy.
 */
package app.ads.identifier.internal;

import android.os.IBinder;
import android.os.IInterface;

public abstract class AdvertisingIdStub extends AdvertisingIdBinderBase implements AdvertisingIdService {
    public AdvertisingIdStub() {
    }

    public static AdvertisingIdService asInterface(IBinder iBinder) {
        // A null binder yields null rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        // A local object of the right type is returned directly; any other binder is wrapped in
        // AdvertisingIdProxy for cross-process calls.
        return queryLocalInterface instanceof AdvertisingIdService ? (AdvertisingIdService) queryLocalInterface : new AdvertisingIdProxy(iBinder);
    }
}
