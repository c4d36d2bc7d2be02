/*
 * Robolectric tests of secondActivity_sb's storage-permission flow: the request made on opening,
 * and the dialog shown when a result reports a denial. Results are fed in by calling
 * onRequestPermissionsResult directly, with request code 102 and made-up grant arrays. The dialog
 * is then read through ShadowAlertDialog. Whether a rationale should be shown decides the dialog's
 * message and its yes action: ask again, or open the app's settings page.
 */
package i.wallpaper.saibaba.saibabawallpaper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class PermissionTest {
    /**
     * -1 is PackageManager.PERMISSION_DENIED for each entry.
     */
    private static final int[] DENIED = {-1, -1, -1};

    private secondActivity_sb gallery(boolean granted) {
        if (granted) {
            // Granting before the activity is built means onCreate finds the permission already
            // held.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(secondActivity_sb.storagePermission);
        }
        return Robolectric.buildActivity(secondActivity_sb.class).setup().get();
    }

    /** Answers the request with a denial and returns the dialog it shows. */
    private AlertDialog deny(secondActivity_sb gallery, int requestCode) {
        gallery.onRequestPermissionsResult(requestCode, secondActivity_sb.permissions, DENIED);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(gallery.getString(R.string.permission_denied), shadowOf(dialog).getTitle());
        return dialog;
    }

    private static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Dialog button clicks post their listener call and the dismiss to the main looper; idling
        // runs them before the checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void openingWithoutStoragePermissionRequestsIt() {
        secondActivity_sb gallery = gallery(false);
        PermissionsRequest request = shadowOf(gallery).getLastRequestedPermission();
        assertArrayEquals(secondActivity_sb.permissions, request.requestedPermissions);
        // 102 is the activity's request code, and the denial results in the other tests reuse it.
        assertEquals(102, request.requestCode);
        // The grid adapter is set even while the permission request is still pending.
        assertNotNull(((GridView) gallery.findViewById(R.id.gridview)).getAdapter());

        // With the permission already granted, no request is made at all.
        assertNull(shadowOf(gallery(true)).getLastRequestedPermission());
    }

    @Test
    public void onlyADeniedFirstEntryShowsTheDialog() {
        secondActivity_sb gallery = gallery(false);
        // Neither an empty grant array nor an array whose first entry is granted (0) may show the
        // dialog, even if later entries are denied.
        gallery.onRequestPermissionsResult(102, secondActivity_sb.permissions, new int[0]);
        gallery.onRequestPermissionsResult(102, secondActivity_sb.permissions, new int[] {0, -1, -1});
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void withRationaleYesAsksAgainAndNoCloses() {
        secondActivity_sb gallery = gallery(true);
        // With a rationale to show, the dialog offers to ask again.
        shadowOf(gallery.getPackageManager())
                .setShouldShowRequestPermissionRationale(secondActivity_sb.storagePermission, true);
        AlertDialog dialog = deny(gallery, 102);
        assertEquals(gallery.getString(R.string.permission_storage_save), shadowOf(dialog).getMessage());
        // Yes must request the same permissions again with code 102.
        click(dialog, DialogInterface.BUTTON_POSITIVE);
        PermissionsRequest request = shadowOf(gallery).getLastRequestedPermission();
        assertArrayEquals(secondActivity_sb.permissions, request.requestedPermissions);
        assertEquals(102, request.requestCode);

        dialog = deny(gallery, 102);
        // No only dismisses the dialog.
        click(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void withoutRationaleOpensSettingsOrCancels() {
        // Not granted and no rationale set, as after the user chose not to be asked again, so the
        // dialog points to the settings page.
        secondActivity_sb gallery = gallery(false);
        AlertDialog dialog = deny(gallery, 102);
        assertEquals(gallery.getString(R.string.permission_storage_save_settings), shadowOf(dialog).getMessage());
        click(dialog, DialogInterface.BUTTON_POSITIVE);
        Intent settings = shadowOf(gallery).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // Uri.fromParts("package", name, null) prints as "package:" followed by the name.
        assertEquals("package:" + gallery.getPackageName(), settings.getDataString());

        dialog = deny(gallery, 102);
        click(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
    }
}
