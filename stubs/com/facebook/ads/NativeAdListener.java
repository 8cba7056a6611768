// Stand-in for the ad SDK (no ad server here): see StandIn.
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
