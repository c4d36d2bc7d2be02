/*
 * Handles interstitial ad events for secondActivity_sb. Dismissing an interstitial triggers a new
 * load on the activity's interstitial, and errors are logged with message and code. The remaining
 * callbacks do nothing.
 */
package app.wallpaper.ui;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import i.wallpaper.saibaba.saibabawallpaper.secondActivity_sb;

public class SecondInterstitialAdListener implements InterstitialAdListener {
    public final secondActivity_sb activity;

    public SecondInterstitialAdListener(secondActivity_sb activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        // Interstitial displayed callback
    }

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
    public void onAdLoaded(Ad ad) {
        // Interstitial loaded callback
    }

    @Override
    public void onAdClicked(Ad ad) {
        // Interstitial clicked callback
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Interstitial ad impression logged callback
    }
}
