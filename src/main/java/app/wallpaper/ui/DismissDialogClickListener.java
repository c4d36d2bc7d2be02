/*
 * A dialog click handler that ignores both the click and the activity it is given.
 */
package app.wallpaper.ui;

import android.content.DialogInterface;

import i.wallpaper.saibaba.saibabawallpaper.secondActivity_sb;

public class DismissDialogClickListener implements DialogInterface.OnClickListener {

    /**
     * The activity argument is accepted but not stored.
     */
    public DismissDialogClickListener(secondActivity_sb activity) {
        // no logic needed
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // nothing to do
    }
}
