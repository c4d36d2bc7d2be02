package common.shared;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;

import app.ads.identifier.prefs.PrefsContext;

public final class SharedPrefsLoader {
    /**
     * The wallpaper last tapped in the gallery, for the share screen to show.
     */
    public static Bitmap currentBitmap;

    /**
     * Opens the app's private preferences file through the given context; it may throw.
     */
    public static SharedPreferences load(PrefsContext prefsContext) {
        Context context = prefsContext.context;
        // This is the same name and mode as PreferenceManager's default preferences file, so
        // values are shared with it.
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }
}
