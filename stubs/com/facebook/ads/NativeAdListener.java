/* Stand-in for the Audience Network ad SDK (an ad service, not rebuilt): only the members this app calls. */
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
