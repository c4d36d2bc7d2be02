/*
 * Shows the current shared bitmap full-screen and hands the button's clicks to a
 * SetWallpaperClickListener that receives this activity. onCreate loads an interstitial ad and
 * also keeps the displayed bitmap in sourceBitmap. readScreenSize and then scaleBitmap turn that
 * bitmap into scaledBitmap sized to the display, and they need to be called in that order. The
 * static helpers let listener classes show or fetch the interstitial.
 */
package i.wallpaper.saibaba.saibabawallpaper;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import com.facebook.ads.InterstitialAd;

import app.wallpaper.ui.ImageShareInterstitialAdListener;
import app.wallpaper.ui.SetWallpaperClickListener;
import common.shared.SharedPrefsLoader;

public class imageshareActivity_sb extends FragmentActivity {
    public InterstitialAd interstitialAd;
    public WallpaperManager wallpaperManager;
    public Bitmap sourceBitmap, scaledBitmap;
    public BitmapDrawable drawable;
    public Button wallpaperButton;
    public ImageView finalImageView;
    public DisplayMetrics displayMetrics;
    public int screenWidth,screenHeight;

    public ImageView previewImage;
   public static void showInterstitialAd(imageshareActivity_sb activity_sb){
        if (activity_sb.interstitialAd != null && activity_sb.interstitialAd.isAdLoaded()) {
            activity_sb.interstitialAd.show();
        }
    }
  @Override
  public void onCreate (Bundle savedInstanceState)
    {

        super.onCreate (savedInstanceState);
        setContentView (R.layout.activity_share_sb);

        interstitialAd = new InterstitialAd(getApplicationContext(), getResources().getString(R.string.interstitial_fb));
        interstitialAd.setAdListener(new ImageShareInterstitialAdListener(this));
        interstitialAd.loadAd();

        getWindow ().setFlags (WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        previewImage = findViewById(R.id.ivFinalImage_sb);
        // SharedPrefsLoader.currentBitmap must be non-null here. finalImageView below resolves to
        // this same view, so its drawable comes from this bitmap.
        previewImage.setImageBitmap(SharedPrefsLoader.currentBitmap);

        wallpaperButton = findViewById(R.id.btn_sb);

        finalImageView = findViewById(R.id.ivFinalImage_sb);
        wallpaperManager = WallpaperManager.getInstance(getApplicationContext());
        // The cast holds while the view still shows the bitmap set above; a drawable of another
        // type would throw ClassCastException here.
        drawable = (BitmapDrawable) finalImageView.getDrawable();
        sourceBitmap = drawable.getBitmap();

        wallpaperButton.setOnClickListener(new SetWallpaperClickListener(this));

    }


    /**
     * Fills screenWidth and screenHeight with the default display's size in pixels, for example
     * 1080 and 1920 on a 1080 by 1920 screen.
     */
    public void readScreenSize() {
        displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
    }

    /**
     * Stretches sourceBitmap to exactly screenWidth by screenHeight without keeping its aspect
     * ratio, with filtering off so pixels are sampled rather than smoothed. Before readScreenSize
     * runs both sizes are 0, and createScaledBitmap rejects a zero width or height with
     * IllegalArgumentException.
     */
    public void scaleBitmap() {
        scaledBitmap = Bitmap.createScaledBitmap(
                sourceBitmap,
                screenWidth,
                screenHeight,
                false
        );
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onDestroy() {
        // Releases the interstitial created in onCreate.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }

        super.onDestroy();
    }

    public static InterstitialAd getInterstitialAd(imageshareActivity_sb activity_sb) {
        return activity_sb.interstitialAd;
    }

}
