package app.ads.identifier.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Base of the service-side stub: attaches itself under the descriptor that
 * AdvertisingIdStub.asInterface queries, so a same-process lookup returns the stub itself.
 */
public class AdvertisingIdBinderBase extends Binder implements IInterface {
    public AdvertisingIdBinderBase() {
        // This descriptor must match the one asInterface looks up, or a same-process caller gets a
        // proxy instead of this stub.
        attachInterface(this, "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
