// Stand-in for the ad SDK (no ad server here): see StandIn.
package com.facebook.ads;

import android.content.Context;

/** show() reports the ad displayed and then dismissed, as if closed at once. */
public class InterstitialAd implements Ad {
    private final Context context;
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
        this.context = context;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        StandIn.load(context, this, listener, null);
    }

    public void show() {
        listener.onInterstitialDisplayed(this);
        listener.onInterstitialDismissed(this);
    }

    public void destroy() {
        StandIn.cancel(this);
    }
}
