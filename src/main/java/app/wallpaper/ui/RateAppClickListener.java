/*
 * Click action that sends the user to this app's page in the store. It builds a market: details
 * URI from the activity's package name and starts a VIEW intent for it through that same activity.
 */
package app.wallpaper.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import i.wallpaper.saibaba.saibabawallpaper.MainActivity;

/**
 * Opens this app's store page, to rate it.
 */
public class RateAppClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public RateAppClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + activity.getPackageName())));
    }
}
