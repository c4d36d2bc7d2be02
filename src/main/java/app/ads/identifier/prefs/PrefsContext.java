package app.ads.identifier.prefs;

import android.content.Context;

/**
 * The context through which SharedPrefsLoader opens the preferences.
 */
public final class PrefsContext {
    public final Context context;

    /**
     * A null context fails only later, in SharedPrefsLoader.load.
     */
    public PrefsContext(Context context) {
        this.context = context;
    }
}
