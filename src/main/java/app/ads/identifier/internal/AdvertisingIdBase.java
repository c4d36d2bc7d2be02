package app.ads.identifier.internal;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Base of the client-side proxy: holds the remote binder and the interface descriptor it speaks.
 */
public class AdvertisingIdBase implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    /**
     * The binder is kept exactly as given, and asBinder returns it unchanged; the asInterface test
     * checks this.
     */
    public AdvertisingIdBase(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
