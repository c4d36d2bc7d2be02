/*
 * Robolectric tests for the advertising-id plumbing: how AdvertisingIdStub.asInterface turns a
 * binder into a service object, and how PrefsHolder caches preferences in its static cachedPrefs
 * field. Each preferences test clears cachedPrefs first, because the static cache outlives a
 * single test and would otherwise hide the load being checked.
 */
package app.ads.identifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.os.Binder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads.identifier.internal.AdvertisingIdProxy;
import app.ads.identifier.internal.AdvertisingIdService;
import app.ads.identifier.internal.AdvertisingIdStub;
import app.ads.identifier.prefs.PrefsHolder;

@RunWith(RobolectricTestRunner.class)
public class AdsIdentifierTest {
    /**
     * Counts getSharedPreferences calls on the failing context, covering both the failed attempt
     * and the later successful one.
     */
    private int loads;

    @Test
    public void asInterfaceGivesLocalStubsAndWrapsOtherBinders() {
        assertNull(AdvertisingIdStub.asInterface(null));
        AdvertisingIdStub stub = new AdvertisingIdStub() {
        };
        // A stub queried with itself comes back unchanged, as in a same-process lookup.
        assertSame(stub, AdvertisingIdStub.asInterface(stub));
        Binder remote = new Binder();
        AdvertisingIdService wrapped = AdvertisingIdStub.asInterface(remote);
        // A plain Binder has no local interface attached, so it comes back wrapped in a proxy that
        // keeps that binder as its own.
        assertTrue(wrapped instanceof AdvertisingIdProxy);
        assertSame(remote, wrapped.asBinder());
    }

    @Test
    public void prefsLoadOnceAndKeepValues() throws Exception {
        PrefsHolder.cachedPrefs = null;
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = PrefsHolder.getPrefs(context);
        // The second call must give the very same object, which shows the first load was cached.
        assertSame(prefs, PrefsHolder.getPrefs(context));
        prefs.edit().putString("id", "abc").commit();
        assertEquals("abc", PrefsHolder.getPrefs(context).getString("id", null));
    }

    @Test
    public void failedLoadReachesTheCallerAndIsRetried() throws Exception {
        PrefsHolder.cachedPrefs = null;
        Context failingOnce = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public SharedPreferences getSharedPreferences(String name, int mode) {
                // Post-increment means only the first call, when loads is 0, throws; every later
                // call reaches the real preferences.
                if (loads++ == 0) {
                    throw new IllegalStateException("storage locked");
                }
                return super.getSharedPreferences(name, mode);
            }
        };
        assertThrows(IllegalStateException.class, () -> PrefsHolder.getPrefs(failingOnce));
        // The failed load left nothing cached, so the next call has to load again.
        assertNull(PrefsHolder.cachedPrefs);
        assertSame(PrefsHolder.getPrefs(failingOnce), PrefsHolder.getPrefs(failingOnce));
        // One failed call plus one successful load makes two; the other getPrefs call in the
        // assertSame is served from the cache.
        assertEquals(2, loads);
    }
}
