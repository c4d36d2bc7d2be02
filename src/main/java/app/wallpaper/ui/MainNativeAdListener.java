/*
 * Fills MainActivity's native ad area once the activity's native ad finishes loading. When the
 * loaded ad is the one the activity holds, it inflates the native_ads_layout card into
 * native_ad_container and adds an AdChoices view. It then copies the advertiser name, body, social
 * context, call to action and sponsored label into the card. Finally it registers the card so that
 * only the title and the call-to-action button respond to clicks. Errors are logged at assert
 * level; the other callbacks do nothing.
 */
package app.wallpaper.ui;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdListener;

import i.wallpaper.saibaba.saibabawallpaper.MainActivity;
import i.wallpaper.saibaba.saibabawallpaper.R;

import java.util.ArrayList;
import java.util.List;

public class MainNativeAdListener implements NativeAdListener {
    public final MainActivity activity;

    public MainNativeAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.println(Log.ASSERT, "Native Error:: ", adError.getErrorMessage()+" "+adError.getErrorCode());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Ignores callbacks for any ad object other than the one the activity currently
        // references; a null holder also exits here, before the calls below would dereference it.
        if (activity.getNativeAd(activity) == null || activity.getNativeAd(activity) != ad) {
            return;
        }
        // Detaches any views registered earlier with this ad before the new card is registered at
        // the end.
        activity.getNativeAd(activity).unregisterView();
        activity.setTopContainer(activity, activity.findViewById(R.id.native_ad_container));
        // Both containers are stored on the activity through its setters; the card is inflated
        // with the top container as layout parent but not attached, so the next statement adds it
        // explicitly.
        activity.setBottomContainer(activity, (LinearLayout) LayoutInflater.from(activity)
                .inflate(R.layout.native_ads_layout, activity.getTopContainer(activity), false));
        // The card is attached first, then the AdChoices view is inserted at index 0 so it comes
        // before the other children of ad_choices_container.
        activity.getTopContainer(activity).addView(activity.getBottomContainer(activity));
        ((LinearLayout) activity.findViewById(R.id.ad_choices_container)).addView(
                new AdChoicesView(activity, activity.getNativeAd(activity), true), 0);
        // These lookups search only the freshly inflated card, not the whole activity.
        AdIconView nativeAdIcon = activity.getBottomContainer(activity).findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = activity.getBottomContainer(activity).findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = activity.getBottomContainer(activity).findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = activity.getBottomContainer(activity).findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = activity.getBottomContainer(activity).findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = activity.getBottomContainer(activity).findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = activity.getBottomContainer(activity).findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(activity.getNativeAd(activity).getAdvertiserName());
        nativeAdBody.setText(activity.getNativeAd(activity).getAdBodyText());
        nativeAdSocialContext.setText(activity.getNativeAd(activity).getAdSocialContext());
        // Without a call to action the button becomes INVISIBLE and keeps its layout space, yet
        // its text is still set on the next line.
        nativeAdCallToAction.setVisibility(
                activity.getNativeAd(activity).hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(activity.getNativeAd(activity).getAdCallToAction());
        sponsoredLabel.setText(activity.getNativeAd(activity).getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        // Only the title and the button go in this list; the media and icon views are passed to
        // registerViewForInteraction as separate arguments.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        activity.getNativeAd(activity).registerViewForInteraction(
                activity.getBottomContainer(activity),
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);

    }

    @Override
    public void onAdClicked(Ad ad) {
        // Ad clicked callback
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Ad impression logged callback
    }
}
