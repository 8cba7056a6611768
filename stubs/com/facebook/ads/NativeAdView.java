// Stand-in for the ad SDK (no ad server here): see StandIn.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class NativeAdView {
    public enum Type {
        HEIGHT_300(300);

        final int height;

        Type(int height) {
            this.height = height;
        }
    }

    public static View render(Context context, NativeAd ad, Type type) {
        return StandIn.view(context, type.height);
    }
}
