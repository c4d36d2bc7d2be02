package common.gallery.data.util;

import app.wallpaper.ui.WallpaperItem;

import java.util.ArrayList;

public final class PhotoListHelper {
    /**
     * Appends a wallpaper; the grid shows them in list order.
     */
    public static void addPhoto(int id, int imageRes, ArrayList<WallpaperItem> photos) {
        // Call order sets grid order; the flow test expects photo1 to photo30 in turn.
        photos.add(new WallpaperItem(id, imageRes));
    }
}
