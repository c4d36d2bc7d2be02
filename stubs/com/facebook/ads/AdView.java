/* Stand-in for the Audience Network ad SDK (an ad service, not rebuilt): only the members this app calls. */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** A banner; the stand-in always fills, so a load answers at once. */
public class AdView extends View implements Ad {
    public boolean loaded;
    private AdListener listener;

    /**
     * Unlike the real SDK, this stub ignores the placement id and size.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        loaded = true;
        if (listener != null) {
            listener.onAdLoaded(this);
        }
    }

    public void destroy() {
        listener = null;
        loaded = false;
    }
}
