package app.wallpaper.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import i.wallpaper.saibaba.saibabawallpaper.secondActivity_sb;

/**
 * Dialog action that opens this app's details page in the system settings, where the permission
 * can be granted.
 */
public class GoToSettingsClickListener implements DialogInterface.OnClickListener {
    public final secondActivity_sb activity;

    public GoToSettingsClickListener(secondActivity_sb activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The data must be "package:" plus this app's package name. Settings uses it to pick which
        // app's details page to open, and the permission test checks it.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
