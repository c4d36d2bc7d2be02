/* Stand-in for the Audience Network ad SDK (an ad service, not rebuilt): only the members this app calls. */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** Its texts are fields that a test may set; the stand-in always fills. */
public class NativeAd implements Ad {
    /**
     * These texts are fixed defaults, whereas the real SDK fills them from the ad it receives.
     */
    public String advertiserName = "Advertiser";
    public String bodyText = "Body";
    public String socialContext = "Social";
    public String callToAction = "Install";
    public String sponsoredTranslation = "Sponsored";
    private NativeAdListener listener;
    private final List<View> registered = new ArrayList<>();

    public NativeAd(Context context, String placementId) {
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    /**
     * Calls onAdLoaded at once and never onError; the real SDK loads over the network and answers
     * later, possibly with an error.
     */
    public void loadAd() {
        if (listener != null) {
            listener.onAdLoaded(this);
        }
    }

    public String getAdvertiserName() {
        return advertiserName;
    }

    public String getAdBodyText() {
        return bodyText;
    }

    public String getAdSocialContext() {
        return socialContext;
    }

    public String getAdCallToAction() {
        return callToAction;
    }

    public String getSponsoredTranslation() {
        return sponsoredTranslation;
    }

    public boolean hasCallToAction() {
        return callToAction != null && !callToAction.isEmpty();
    }

    public void registerViewForInteraction(View view, MediaView mediaView, AdIconView adIconView, List<View> clickableViews) {
        unregisterView();
        for (View clickable : clickableViews) {
            clickable.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onAdClicked(this);
                }
            });
            registered.add(clickable);
        }
    }

    public void unregisterView() {
        for (View clickable : registered) {
            clickable.setOnClickListener(null);
        }
        registered.clear();
    }

    public void destroy() {
        unregisterView();
        listener = null;
    }
}
