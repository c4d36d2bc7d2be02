/*
 * Click handler that opens secondActivity_sb from MainActivity and then asks the activity to show
 * an interstitial ad.
 */
package app.wallpaper.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

import i.wallpaper.saibaba.saibabawallpaper.MainActivity;
import i.wallpaper.saibaba.saibabawallpaper.secondActivity_sb;

public class MainOpenSecondListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainOpenSecondListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressLint("ResourceType")
    public void onClick(View v) {
        Intent intent = new Intent(activity, secondActivity_sb.class);
        activity.startActivity(intent);
        // The ad is requested after the launch is queued, so the show call follows navigation
        // rather than blocking it.
        activity.showInterstitialAd(activity);
    }
}
