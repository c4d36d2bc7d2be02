package i.wallpaper.saibaba.saibabawallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.LinearLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void launch() {
        Context app = RuntimeEnvironment.getApplication();
        Intent start = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), start.getComponent().getClassName());
        controller = Robolectric.buildActivity(MainActivity.class, start).setup();
        activity = controller.get();
    }

    @Test
    public void launchBindsImagesAndShowsNativeAd() {
        assertTrue(activity.findViewById(R.id.imgPhoto_sb).hasOnClickListeners());
        assertTrue(activity.findViewById(R.id.imgPhoto1_sb).hasOnClickListeners());
        assertTrue(activity.findViewById(R.id.imgPhoto2_db).hasOnClickListeners());
        LinearLayout container = activity.findViewById(R.id.native_ad_container);
        assertEquals(activity.bottomContainer, container.getChildAt(0));
    }
}
