/* Stand-in for the support library's context permission check, named by its obfuscated name. */
package a.b.c.b;

import android.content.Context;
import android.os.Process;

public class a_2 {
    /** The permission's check result, 0 (PERMISSION_GRANTED) when granted. */
    public static int a(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
