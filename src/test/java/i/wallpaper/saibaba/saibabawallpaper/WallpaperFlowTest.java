/*
 * Robolectric tests of the wallpaper path from the gallery grid to the share screen. Each test
 * opens the gallery the way a user does: it clicks the first image in MainActivity and builds
 * secondActivity_sb from the intent that click started, with external storage mounted. Tapping a
 * grid cell saves that wallpaper as a JPEG in a folder named after the app and leaves its bitmap
 * in SharedPrefsLoader.currentBitmap. imageshareActivity_sb then shows that bitmap and can set it
 * as the system wallpaper. Colours are compared per channel with a small tolerance, because JPEG
 * saving and scaling shift pixel values.
 */
package i.wallpaper.saibaba.saibabawallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;

import app.wallpaper.ui.ImageShareInterstitialAdListener;
import app.wallpaper.ui.SaveImageClickListener;
import app.wallpaper.ui.WallpaperAdapter;
import common.shared.SharedPrefsLoader;

@RunWith(RobolectricTestRunner.class)
public class WallpaperFlowTest {
    private ActivityController<secondActivity_sb> controller;
    private secondActivity_sb gallery;
    private GridView grid;
    /**
     * Share-screen interstitial displays counted by the overriding listener.
     */
    private int displayed;

    @Before
    public void openGallery() {
        // Mounted storage makes the adapter choose external storage; one test later switches the
        // state to removed.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.imgPhoto_sb).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        controller = Robolectric.buildActivity(secondActivity_sb.class, intent).setup();
        gallery = controller.get();
        grid = gallery.findViewById(R.id.gridview);
    }

    private int photo(int n) {
        // Resource id of drawable photoN, for example photo(3) for photo3, or 0 if no such
        // drawable exists.
        return gallery.getResources().getIdentifier("photo" + n, "drawable", gallery.getPackageName());
    }

    private int colourOf(int n) {
        // The reference colour is the top-left pixel of the source drawable.
        return BitmapFactory.decodeResource(gallery.getResources(), photo(n)).getPixel(0, 0);
    }

    private static void assertNear(int expected, int actual) {
        // Compares the four 8-bit channels of two ARGB ints (shifts 0, 8, 16, 24) and allows up to
        // 4 of difference in each. For example, 0xFF102030 and 0xFF12212E pass, with channel
        // differences of 2, 1, 2 and 0.
        for (int shift = 0; shift < 32; shift += 8) {
            assertTrue(Math.abs((expected >> shift & 255) - (actual >> shift & 255)) <= 4);
        }
    }

    /** Taps cell n of the grid and returns the share screen's intent. */
    private Intent tap(int n) {
        // Cell n sits at position n - 1. Each call inflates a fresh view because no convertView is
        // passed, then clicks its image, which saves the wallpaper and starts the share screen.
        grid.getAdapter().getView(n - 1, null, grid).findViewById(R.id.imgphoto3_sb).performClick();
        return shadowOf(gallery).getNextStartedActivity();
    }

    @Test
    public void galleryHoldsThirtyWallpapersInOrderWithLoadedAds() {
        WallpaperAdapter adapter = (WallpaperAdapter) grid.getAdapter();
        assertEquals(30, adapter.getCount());
        for (int n = 1; n <= 30; n++) {
            // Position n - 1 must hold photoN, so the list runs photo1 to photo30 in order.
            assertEquals(photo(n), adapter.items.get(n - 1).imageRes);
        }
        LinearLayout banner = gallery.findViewById(R.id.banner_container);
        // The banner AdView must be the first child of banner_container and already loaded.
        assertSame(gallery.bannerAd, banner.getChildAt(0));
        assertTrue(gallery.bannerAd.loaded);
        assertTrue(gallery.interstitialAd.isAdLoaded());
    }

    @Test
    public void recycledCellIsReboundToTheNewPosition() {
        View cell = grid.getAdapter().getView(0, null, grid);
        // Passing cell as convertView must return that same view, rebound to position 5: it shows
        // photo6 and its click listener carries position 5.
        assertSame(cell, grid.getAdapter().getView(5, cell, grid));
        ImageView image = cell.findViewById(R.id.imgphoto3_sb);
        assertEquals(photo(6), shadowOf(image.getDrawable()).getCreatedFromResId());
        assertEquals(5, ((SaveImageClickListener) shadowOf(image).getOnClickListener()).position);
    }

    @Test
    public void tapsSaveTheirWallpapersAsJpegsAndOpenTheShareScreen() throws Exception {
        File folder = new File(Environment.getExternalStorageDirectory(), gallery.getString(R.string.app_name));
        // getStoragePath gives the external storage directory plus the app name, and the folder
        // only appears on the first save.
        assertEquals(folder.getPath(), ((WallpaperAdapter) grid.getAdapter()).getStoragePath());
        assertFalse(folder.exists());

        Intent share = tap(3);
        assertEquals(imageshareActivity_sb.class.getName(), share.getComponent().getClassName());
        // The bitmap handed to the share screen must be photo3, the one tapped.
        assertNear(colourOf(3), SharedPrefsLoader.currentBitmap.getPixel(0, 0));
        // The sorted file order below must match tap order; the pause keeps the second save's name
        // from equalling or preceding the first.
        Thread.sleep(2);
        tap(7);

        File[] saved = folder.listFiles();
        // listFiles returns no set order, so the names are sorted to pair each file with its tap.
        Arrays.sort(saved);
        assertEquals(2, saved.length);
        for (File file : saved) {
            // Each name must be 21 digits followed by .jpg.
            assertTrue(file.getName(), file.getName().matches("\\d{8}\\d{13}\\.jpg"));
        }
        assertNear(colourOf(3), BitmapFactory.decodeFile(saved[0].getPath()).getPixel(0, 0));
        assertNear(colourOf(7), BitmapFactory.decodeFile(saved[1].getPath()).getPixel(0, 0));
    }

    @Test
    public void withoutExternalStorageWallpapersGoToTheAppFiles() {
        // The state changes after setup, yet the path must now point into getFilesDir, so
        // getStoragePath has to read the state on each call.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        File folder = new File(gallery.getFilesDir(), gallery.getString(R.string.app_name));
        assertEquals(folder.getPath(), ((WallpaperAdapter) grid.getAdapter()).getStoragePath());
        tap(1);
        assertEquals(1, folder.listFiles().length);
    }

    @Test
    public void shareScreenShowsTheTappedWallpaperAndSetsIt() throws Exception {
        // The intent from tapping cell 12 starts the share screen, whose preview must be the very
        // bitmap left in SharedPrefsLoader.currentBitmap.
        imageshareActivity_sb share = Robolectric.buildActivity(imageshareActivity_sb.class, tap(12)).setup().get();
        Bitmap tapped = SharedPrefsLoader.currentBitmap;
        ImageView preview = share.findViewById(R.id.ivFinalImage_sb);
        assertSame(tapped, ((BitmapDrawable) preview.getDrawable()).getBitmap());
        share.interstitialAd.setAdListener(new ImageShareInterstitialAdListener(share) {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                displayed++;
            }
        });

        // The set button must show the interstitial once, show a toast, and set the wallpaper
        // scaled to the screen's width and height.
        share.findViewById(R.id.btn_sb).performClick();
        assertEquals(1, displayed);
        assertEquals("Set As Wallpaper", ShadowToast.getTextOfLatestToast());
        int width = share.getResources().getDisplayMetrics().widthPixels;
        int height = share.getResources().getDisplayMetrics().heightPixels;
        Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(share)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        assertEquals(width, wallpaper.getWidth());
        assertEquals(height, wallpaper.getHeight());
        assertNear(colourOf(12), wallpaper.getPixel(width / 2, height / 2));
    }

    @Test
    public void backClosesAndDestroyReleasesAds() {
        ActivityController<imageshareActivity_sb> shareController =
                Robolectric.buildActivity(imageshareActivity_sb.class, tap(1)).setup();
        imageshareActivity_sb share = shareController.get();
        // Back must finish the share screen, and destroying it releases its interstitial.
        share.onBackPressed();
        assertTrue(share.isFinishing());
        shareController.destroy();
        assertFalse(share.interstitialAd.isAdLoaded());

        // Back in the gallery must finish it and send ACTION_CLOSE as the first broadcast recorded
        // in this test.
        gallery.onBackPressed();
        assertTrue(gallery.isFinishing());
        Intent broadcast = shadowOf(gallery.getApplication()).getBroadcastIntents().get(0);
        assertEquals("ACTION_CLOSE", broadcast.getAction());
        // Destroying the gallery must release both the banner and the interstitial.
        controller.destroy();
        assertFalse(gallery.bannerAd.loaded);
        assertFalse(gallery.interstitialAd.isAdLoaded());
    }
}
