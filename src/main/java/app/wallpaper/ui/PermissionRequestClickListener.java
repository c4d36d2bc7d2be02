package app.wallpaper.ui;

import android.content.DialogInterface;

import a.b.c.a.b_2;
import i.wallpaper.saibaba.saibabawallpaper.secondActivity_sb;

/**
 * Dialog action that asks for the second screen's permission list again.
 */
public class PermissionRequestClickListener implements DialogInterface.OnClickListener {
    public final secondActivity_sb activity;

    public PermissionRequestClickListener(secondActivity_sb activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        b_2.a(
                activity.self,
                secondActivity_sb.permissions,
                102
        );
    }
}
