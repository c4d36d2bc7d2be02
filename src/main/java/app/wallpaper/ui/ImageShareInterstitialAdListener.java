/*
 * Handles interstitial ad events for imageshareActivity_sb: after an interstitial is dismissed it
 * asks the activity's interstitial to load again, and it logs errors with their message and code;
 * other events are ignored.
 */
package app.wallpaper.ui;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import i.wallpaper.saibaba.saibabawallpaper.imageshareActivity_sb;

public class ImageShareInterstitialAdListener implements InterstitialAdListener {
    public final imageshareActivity_sb activity;

    public ImageShareInterstitialAdListener(imageshareActivity_sb activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {}

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Starts loading the next ad as soon as the shown one is dismissed.
        activity.getInterstitialAd(activity).loadAd();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e("Interstitial Error:: ", adError.getErrorMessage()+" "+adError.getErrorCode());
    }

    @Override
    public void onAdLoaded(Ad ad) {}

    @Override
    public void onAdClicked(Ad ad) {}

    @Override
    public void onLoggingImpression(Ad ad) {}
}
