/*
 * Dialog button handler that asks the system for the permissions in secondActivity_sb.permissions
 * on behalf of that activity.
 */
package app.wallpaper.ui;

import android.content.DialogInterface;
import android.support.v4.app.ActivityCompat;

import i.wallpaper.saibaba.saibabawallpaper.secondActivity_sb;

public class PermissionRequestClickListener implements DialogInterface.OnClickListener {
    public final secondActivity_sb activity;

    public PermissionRequestClickListener(secondActivity_sb activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Request code 102 identifies this request when the activity receives the permission
        // result callback.
        ActivityCompat.requestPermissions(
                activity.self,
                secondActivity_sb.permissions,
                102
        );
    }
}
