/*
 * Stand-in for the support library's fragment activity, which the code names by its obfuscated
 * name: the fragment-result bookkeeping that secondActivity_sb reads. It declares no member named
 * "a", which would hide the packages a.b.c.* from its subclasses.
 */
package a.b.d.a;

import android.app.Activity;
import android.util.SparseArray;

import java.util.HashMap;
import java.util.Map;

public class m extends Activity {
    /** The fragments of this activity, by their "who" name. */
    public final Fragments c_4 = new Fragments();
    /** The "who" name of the fragment waiting on each result slot. */
    public final Slots l = new Slots();

    public static class Fragments {
        public final Map<String, Object> byWho = new HashMap<>();

        /** Notes that the fragments' state is not saved; this stand-in saves none. */
        public void c() {
        }

        public Object a(String who) {
            return byWho.get(who);
        }
    }

    public static class Slots {
        public final SparseArray<String> whoBySlot = new SparseArray<>();

        public String a(int slot) {
            return whoBySlot.get(slot);
        }

        public void c(int slot) {
            whoBySlot.remove(slot);
        }
    }
}
