/*
 * Builds the home screen: it loads an interstitial and a native ad from the Facebook Audience
 * Network and wires three image views to click listeners. Every ad and click listener gets this
 * activity, and the public static accessors let those listener classes read the ads and store or
 * fetch the two layout containers. The containers stay null until setTopContainer or
 * setBottomContainer is called, and onDestroy releases both ads.
 */
package i.wallpaper.saibaba.saibabawallpaper;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;

import app.wallpaper.ui.MainInterstitialAdListener;
import app.wallpaper.ui.MainNativeAdListener;
import app.wallpaper.ui.MainOpenSecondListener;
import app.wallpaper.ui.RateAppClickListener;
import app.wallpaper.ui.ShareAppClickListener;

public class MainActivity extends FragmentActivity {
    /**
     * Created and starting to load in onCreate; showInterstitialAd shows it only once isAdLoaded
     * reports true.
     */
    public InterstitialAd interstitialAd;
    public NativeAd nativeAd;
    public LinearLayout topContainer;
    public LinearLayout bottomContainer;
    public ImageView galleryImage;
    public ImageView rateImage;
    public ImageView shareImage;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);

        // The placement IDs come from string resources; the interstitial gets the application
        // context while the native ad below gets the activity itself.
        interstitialAd = new InterstitialAd(getApplicationContext(), getResources().getString(R.string.interstitial_fb));
        interstitialAd.setAdListener(new MainInterstitialAdListener(this));
        interstitialAd.loadAd();

        nativeAd = new NativeAd(this, getResources().getString(R.string.native_fb));
        nativeAd.setAdListener(new MainNativeAdListener(this));

//         Initiate a request to load an ad.
        nativeAd.loadAd();

        galleryImage = findViewById(R.id.imgPhoto_sb);
        rateImage = findViewById(R.id.imgPhoto1_sb);
        shareImage = findViewById(R.id.imgPhoto2_db);
        // Each listener is handed the activity so it can reach the public fields and static
        // accessors.
        galleryImage.setOnClickListener(new MainOpenSecondListener(this));
        shareImage.setOnClickListener(new ShareAppClickListener(this));
        rateImage.setOnClickListener(new RateAppClickListener(this));

    }

    @Override
    public void onDestroy() {
        // Both ads were created per activity in onCreate, so they are released here before the
        // base class finishes teardown.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        if (nativeAd != null) {
            nativeAd.destroy();
        }

        super.onDestroy();
    }

    public static void showInterstitialAd(MainActivity activity) {
        // While the ad is still loading or has failed, the call does nothing and nothing retries;
        // a later call can show it once loaded.
        if (activity.interstitialAd != null && activity.interstitialAd.isAdLoaded()) {
            activity.interstitialAd.show();
        }
    }

    /**
     * Returns its argument so a caller can store and use the container in one expression.
     */
    public static LinearLayout setTopContainer(MainActivity activity, LinearLayout objectToInsert) {
        activity.topContainer = objectToInsert;
        return objectToInsert;
    }

    public static LinearLayout setBottomContainer(MainActivity activity, LinearLayout objectToInsert) {
        activity.bottomContainer = objectToInsert;
        return objectToInsert;
    }

    public static InterstitialAd getInterstitialAd(MainActivity activity) {
        return activity.interstitialAd;
    }

    public static NativeAd getNativeAd(MainActivity activity) {
        return activity.nativeAd;
    }

    public static LinearLayout getTopContainer(MainActivity activity) {
        return activity.topContainer;
    }

    public static LinearLayout getBottomContainer(MainActivity activity) {
        return activity.bottomContainer;
    }
}
