// Stand-in for the ad SDK: the app's ad service is not rebuilt here. With a connected active network
// every load succeeds with a plain placeholder ad; without one every load fails with an AdError.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

final class StandIn {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private StandIn() {
    }

    /**
     * Reports the load on the main thread: onLoaded then the listener's onAdLoaded with a connected
     * active network, else the listener's onError. Either may be null. cancel(ad) drops the report.
     */
    static void load(Context context, final Ad ad, final AdListener listener, final Runnable onLoaded) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        final boolean online = info != null && info.isConnected();
        MAIN.postAtTime(new Runnable() {
            @Override
            public void run() {
                if (online && onLoaded != null) {
                    onLoaded.run();
                }
                if (listener == null) {
                    return;
                }
                if (online) {
                    listener.onAdLoaded(ad);
                } else {
                    listener.onError(ad, new AdError("No network connection: the ad could not be loaded"));
                }
            }
        }, ad, SystemClock.uptimeMillis());
    }

    /** Drops the ad's loads that have not reported yet. */
    static void cancel(Ad ad) {
        MAIN.removeCallbacksAndMessages(ad);
    }

    /** A plain grey view of the given height in dp with the word "Ad". */
    static View view(Context context, int heightDp) {
        TextView view = new TextView(context);
        view.setText("Ad");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.BLACK);
        view.setBackgroundColor(Color.LTGRAY);
        int height = Math.round(heightDp * context.getResources().getDisplayMetrics().density);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        return view;
    }
}
