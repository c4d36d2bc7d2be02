/*
 * Banner ad listener for secondActivity_sb that logs ad errors with their message and code and
 * ignores load, click and impression events.
 */
package app.wallpaper.ui;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

import i.wallpaper.saibaba.saibabawallpaper.secondActivity_sb;

public class SecondBannerAdListener implements AdListener {
    /**
     * The activity argument is neither stored nor used.
     */
    public SecondBannerAdListener(secondActivity_sb activity) {}

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e("Banner Error:: ", adError.getErrorMessage()+" "+adError.getErrorCode());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Ad loaded callback
    }

    @Override
    public void onAdClicked(Ad ad) {
        // Ad clicked callback
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Ad impression logged callback
    }
}
