/*
 * Holds one wallpaper's drawable resource id; the id argument is not stored.
 */
package app.wallpaper.ui;

public class WallpaperItem {
    public int imageRes;

    public WallpaperItem(int id, int imageRes) {
        this.imageRes = imageRes;
    }
}
