/* Stand-in for the support library's activity permission helper, named by its obfuscated name. */
package a.b.c.a;

import android.app.Activity;

public class b_2 {
    /** Whether the permission's rationale should be shown. */
    public static boolean a(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }

    /** Requests the permissions; the answer comes to onRequestPermissionsResult. */
    public static void a(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
