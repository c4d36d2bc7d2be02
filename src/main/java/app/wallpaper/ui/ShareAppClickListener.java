/*
 * Click action that shares the app as plain text: the app name, a space, then a store web link
 * ending in this package's id. The SEND intent goes through the system chooser, so the user picks
 * which app receives the text.
 */
package app.wallpaper.ui;

import android.content.Intent;
import android.view.View;

import i.wallpaper.saibaba.saibabawallpaper.MainActivity;
import i.wallpaper.saibaba.saibabawallpaper.R;

/**
 * Shares the app: its name and store link, through a chooser.
 */
public class ShareAppClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public ShareAppClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.app_name)
                + " https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        // createChooser puts the SEND intent into EXTRA_INTENT of an ACTION_CHOOSER intent, which
        // is the shape MainActivityTest unpacks; the null title leaves the chooser's title to the
        // system.
        activity.startActivity(Intent.createChooser(share, null));
    }
}
