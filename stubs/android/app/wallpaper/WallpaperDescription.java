/*
 * Stand-in for an SDK 36 class that android-all 35 lacks: Robolectric 4.18.1's WallpaperManager
 * shadow names it, so without it WallpaperManager.getInstance throws NoClassDefFoundError.
 */
package android.app.wallpaper;

public class WallpaperDescription {
}
