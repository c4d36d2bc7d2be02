/*
 * When clicked, applies the image prepared in imageshareActivity_sb as the device wallpaper and
 * reports success or failure with a short toast.
 */
package app.wallpaper.ui;

import android.app.WallpaperManager;
import android.view.View;
import android.widget.Toast;

import i.wallpaper.saibaba.saibabawallpaper.imageshareActivity_sb;

import java.io.IOException;

public class SetWallpaperClickListener implements View.OnClickListener {
    public final imageshareActivity_sb activity;

    public SetWallpaperClickListener(imageshareActivity_sb activity) {
        this.activity = activity;
    }

    /**
     * Order matters: the interstitial is shown when loaded, the screen is measured, then the
     * bitmap is scaled before it is applied.
     */
    @Override
    public void onClick(View v) {
        // The ad request comes first, so it runs even when setting the wallpaper later fails.
        imageshareActivity_sb.showInterstitialAd(activity);
        activity.readScreenSize();
        activity.scaleBitmap();
        activity.wallpaperManager = WallpaperManager.getInstance(activity);

        try {
            // setBitmap can throw IOException; the catch then shows the failure toast instead of
            // the success toast.
            activity.wallpaperManager.setBitmap(activity.scaledBitmap);
            Toast.makeText(activity.getApplicationContext(), "Set As Wallpaper", Toast.LENGTH_SHORT).show();
            // Dimensions are suggested only after a successful setBitmap, using the activity's
            // screenWidth and screenHeight fields.
            activity.wallpaperManager.suggestDesiredDimensions(activity.screenWidth, activity.screenHeight);
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(activity.getApplicationContext(), "Could not set wallpaper", Toast.LENGTH_SHORT).show();
        }
    }
}
