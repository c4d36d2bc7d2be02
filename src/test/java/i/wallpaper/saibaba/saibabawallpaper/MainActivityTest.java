/*
 * Robolectric tests of the launcher screen, run against the ad classes under stubs, which load
 * synchronously and always fill. Before each test, launch sets up the activity, so the native ad
 * has already been laid out into bottomContainer and the interstitial is loaded. Tests swap
 * listeners or ads into the activity's public fields to count callbacks. They then click the three
 * images and read the started intents back from the shadow.
 */
package i.wallpaper.saibaba.saibabawallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import app.wallpaper.ui.ImageShareInterstitialAdListener;
import app.wallpaper.ui.MainInterstitialAdListener;
import app.wallpaper.ui.MainNativeAdListener;
import app.wallpaper.ui.SecondBannerAdListener;
import app.wallpaper.ui.SecondInterstitialAdListener;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    /**
     * Ad clicks counted by the native-ad listener installed in the click test.
     */
    private int clicks;
    /**
     * Interstitial displays counted by the listener that recordInterstitial installs.
     */
    private int displayed;

    @Before
    public void launch() {
        Context app = RuntimeEnvironment.getApplication();
        // Starts from the manifest's launch intent, so the test also checks that MainActivity is
        // the launcher entry.
        Intent start = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), start.getComponent().getClassName());
        // setup runs create, start, resume and visible, so the ad loads started in onCreate have
        // already answered.
        controller = Robolectric.buildActivity(MainActivity.class, start).setup();
        activity = controller.get();
    }

    private TextView adView(int id) {
        return activity.bottomContainer.findViewById(id);
    }

    private void recordInterstitial() {
        // The anonymous subclass only overrides onInterstitialDisplayed, so
        // MainInterstitialAdListener's own code still runs for dismissal and the other callbacks.
        activity.interstitialAd.setAdListener(new MainInterstitialAdListener(activity) {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                displayed++;
            }
        });
    }

    @Test
    public void launchBindsImagesAndShowsNativeAd() {
        assertTrue(activity.findViewById(R.id.imgPhoto_sb).hasOnClickListeners());
        assertTrue(activity.findViewById(R.id.imgPhoto1_sb).hasOnClickListeners());
        assertTrue(activity.findViewById(R.id.imgPhoto2_db).hasOnClickListeners());
        LinearLayout container = activity.findViewById(R.id.native_ad_container);
        // The inflated ad layout must be the container's first child.
        assertEquals(activity.bottomContainer, container.getChildAt(0));
    }

    @Test
    public void nativeAdShowsItsTextsAndOnlyTitleAndButtonClick() {
        NativeAd ad = activity.nativeAd;
        assertEquals(ad.getAdvertiserName(), adView(R.id.native_ad_title).getText().toString());
        assertEquals(ad.getAdBodyText(), adView(R.id.native_ad_body).getText().toString());
        assertEquals(ad.getAdSocialContext(), adView(R.id.native_ad_social_context).getText().toString());
        assertEquals(ad.getSponsoredTranslation(), adView(R.id.native_ad_sponsored_label).getText().toString());
        TextView button = adView(R.id.native_ad_call_to_action);
        assertEquals(ad.getAdCallToAction(), button.getText().toString());
        assertEquals(View.VISIBLE, button.getVisibility());
        LinearLayout choices = activity.bottomContainer.findViewById(R.id.ad_choices_container);
        assertTrue(choices.getChildAt(0) instanceof AdChoicesView);

        // Subclassing MainNativeAdListener keeps its loaded and error handling while adding a
        // click count.
        ad.setAdListener(new MainNativeAdListener(activity) {
            @Override
            public void onAdClicked(Ad clicked) {
                clicks++;
            }
        });
        // Title and call-to-action were registered as clickable but the body was not, so three
        // clicks must give exactly two ad clicks.
        adView(R.id.native_ad_title).performClick();
        button.performClick();
        adView(R.id.native_ad_body).performClick();
        assertEquals(2, clicks);
    }

    @Test
    public void nativeAdBranches() {
        LinearLayout container = activity.findViewById(R.id.native_ad_container);
        // A load callback for a NativeAd other than activity.nativeAd must leave the container as
        // it was, with one child.
        new MainNativeAdListener(activity).onAdLoaded(new NativeAd(activity, "other"));
        assertEquals(1, container.getChildCount());

        // An empty call to action makes hasCallToAction false. Reloading runs onAdLoaded again,
        // which must hide the button but keep its space: INVISIBLE, not GONE.
        activity.nativeAd.callToAction = "";
        activity.nativeAd.loadAd();
        assertEquals(View.INVISIBLE, adView(R.id.native_ad_call_to_action).getVisibility());
    }

    @Test
    public void galleryImageShowsLoadedInterstitialReloadsAndOpensGallery() {
        recordInterstitial();
        // The click must show the loaded interstitial once, load it again and start
        // secondActivity_sb.
        activity.findViewById(R.id.imgPhoto_sb).performClick();
        assertEquals(secondActivity_sb.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, displayed);
        // InterstitialAd.show clears loaded, so true here means the app called loadAd again after
        // showing it.
        assertTrue(activity.interstitialAd.isAdLoaded());
    }

    @Test
    public void galleryImageOpensGalleryWhenInterstitialIsNotLoaded() {
        // A never-loaded InterstitialAd makes show do nothing, so displayed stays 0 while the
        // gallery still opens.
        activity.interstitialAd = new InterstitialAd(activity, "unloaded");
        recordInterstitial();
        activity.findViewById(R.id.imgPhoto_sb).performClick();
        assertEquals(0, displayed);
        assertEquals(secondActivity_sb.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void otherImagesRateAndShareTheApp() {
        // Both the rate URI and the share text must carry "id=" followed by the package name.
        String id = "id=" + activity.getPackageName();
        activity.findViewById(R.id.imgPhoto1_sb).performClick();
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?" + id, rate.getDataString());

        activity.findViewById(R.id.imgPhoto2_db).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual SEND intent as its EXTRA_INTENT extra.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.contains(activity.getString(R.string.app_name)) && text.contains(id));
    }

    @Test
    public void adErrorsLogMessageAndCode() {
        AdError error = new AdError(1001, "No fill");
        // The activity and ad are null, so each onError may only log. The expected log text is the
        // message, a space and the code.
        new MainInterstitialAdListener(null).onError(null, error);
        new MainNativeAdListener(null).onError(null, error);
        new SecondBannerAdListener(null).onError(null, error);
        new SecondInterstitialAdListener(null).onError(null, error);
        new ImageShareInterstitialAdListener(null).onError(null, error);
        // Counts entries at error level or above whose text is "No fill 1001". The five listener
        // classes above must give one each.
        long logged = ShadowLog.getLogs().stream().filter(l -> l.msg.equals("No fill 1001")
                && l.type >= Log.ERROR).count();
        assertEquals(5, logged);
    }

    @Test
    public void destroyDestroysInterstitial() {
        // Destroying the activity must destroy its interstitial, and destroy clears loaded.
        controller.destroy();
        assertFalse(activity.interstitialAd.isAdLoaded());
    }
}
