// Stand-in for the ad SDK (no ad server here): see StandIn.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** A banner: once loaded it shows a placeholder of its size's height. */
public class AdView extends FrameLayout implements Ad {
    private final AdSize adSize;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.adSize = adSize;
    }

    public void loadAd() {
        StandIn.load(getContext(), this, null, new Runnable() {
            @Override
            public void run() {
                removeAllViews();
                addView(StandIn.view(getContext(), adSize.height));
            }
        });
    }

    public void destroy() {
        StandIn.cancel(this);
    }
}
