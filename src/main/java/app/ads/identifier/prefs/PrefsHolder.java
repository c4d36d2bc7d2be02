/*
 * Lazily loads one SharedPreferences instance through SharedPrefsLoader and caches it in a static
 * field for later calls.
 */
package app.ads.identifier.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import common.shared.SharedPrefsLoader;

public final class PrefsHolder {
    public static SharedPreferences cachedPrefs;

    public static SharedPreferences getPrefs(Context context) throws Exception {
        // Locking on SharedPreferences.class makes the check and load one step, so concurrent
        // first calls through this method load only once.
        synchronized (SharedPreferences.class) {
            if (cachedPrefs == null) {
                cachedPrefs = SharedPrefsLoader.load(new PrefsContext(context));
            }
            return cachedPrefs;
        }
    }
}
