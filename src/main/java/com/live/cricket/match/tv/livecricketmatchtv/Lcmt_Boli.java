/*
 * Lets the user choose English or Hindi and opens Lcmt_Select with that choice as the "Position"
 * extra, 0 for English and 1 for Hindi, but only once an interstitial ad has been closed or has
 * failed to load. A language tap stores the Intent in the intent field, shows a loading overlay
 * and calls showInterstitial. That method's listener later hides the overlay and starts the stored
 * Intent, so the field must be set before the ad is requested. onCreate also loads a native banner
 * and a standard banner, and a text link opens a web page in a browser.
 */
package com.live.cricket.match.tv.livecricketmatchtv;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;

public class Lcmt_Boli extends AppCompatActivity {
    private InterstitialAd interstitialAd;
    private NativeBannerAd nativeBannerAd;
    LinearLayout  add_nb_lctmb,native_banner_container_lctmb;
    LinearLayout banner_ll_lctmb;
    TextView tv_english,tv_hindi,tv_policy;
    ImageView iv_back_lctmb;
    /**
     * Language index for Lcmt_Select: the English tap sets it to 0 and the Hindi tap to 1, before
     * the Intent is built.
     */
    int positions;
    /**
     * With spinner and tv_pb_lctmb these make up the loading overlay; all four start INVISIBLE and
     * are visible only from a language tap until an interstitial callback fires.
     */
    LinearLayout ll_pd_lctmb,ll_main_pd_lctmb,banner_ads_lctmb;
    TextView tv_pb_lctmb;
    /**
     * Navigation waiting on the ad; each tap replaces it, so the callback starts the latest
     * choice.
     */
    private Intent intent;
    private ProgressBar spinner;
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both window changes come before setContentView, since Android rejects window feature
        // requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_lcmt__boli);

        iv_back_lctmb=findViewById(R.id.iv_back_lctmb);


        add_nb_lctmb=findViewById(R.id.add_nb_lctmb);
        native_banner_container_lctmb=findViewById(R.id.native_banner_container_lctmb);
        tv_english=findViewById(R.id.tv_english);
        tv_hindi=findViewById(R.id.tv_hindi);
        tv_policy=findViewById(R.id.tv_policy);

        spinner=findViewById(R.id.progressBar_lctmb);
        spinner.setVisibility(View.INVISIBLE);

        tv_pb_lctmb=findViewById(R.id.tv_pb_lctmb);
        tv_pb_lctmb.setVisibility(View.INVISIBLE);

        ll_pd_lctmb=findViewById(R.id.ll_pd_lctmb);
        ll_pd_lctmb.setVisibility(View.INVISIBLE);

        ll_main_pd_lctmb=findViewById(R.id.ll_main_pd_lctmb);
        ll_main_pd_lctmb.setVisibility(View.INVISIBLE);

        banner_ads_lctmb=findViewById(R.id.banner_ads_lctmb);
        banner_ll_lctmb=findViewById(R.id.banner_ll_lctmb);

        // The native banner loads asynchronously and is inserted on success, while the standard
        // banner view is attached straight away.
        Shownativebanner();
        showBanner();

        iv_back_lctmb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        tv_policy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                // CATEGORY_BROWSABLE with ACTION_VIEW routes the link to an app that can open web
                // URLs, such as a browser.
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setData(Uri.parse("https://policy-site.example/p/privacy-policy-t-c-about-disclaimer_5.html"));
                Lcmt_Boli.this.startActivity(intent);
            }
        });

        tv_english.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: the English tap gives positions 0, so the Intent carries Position=0;
                // the Hindi tap below gives 1.
                positions=0;
                ll_main_pd_lctmb.setVisibility(View.VISIBLE);
                ll_pd_lctmb.setVisibility(View.VISIBLE);
                spinner.setVisibility(View.VISIBLE);
                tv_pb_lctmb.setVisibility(View.VISIBLE);
                intent= new Intent(Lcmt_Boli.this,Lcmt_Select.class);
                intent.putExtra("Position",positions);
                // No startActivity here; the interstitial listener performs the navigation.
                showInterstitial();

            }
        });
        tv_hindi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                positions=1;
                ll_main_pd_lctmb.setVisibility(View.VISIBLE);
                ll_pd_lctmb.setVisibility(View.VISIBLE);
                spinner.setVisibility(View.VISIBLE);
                tv_pb_lctmb.setVisibility(View.VISIBLE);
                intent= new Intent(Lcmt_Boli.this,Lcmt_Select.class);
                intent.putExtra("Position",positions);
                showInterstitial();

            }
        });



    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onDestroy() {
        // The interstitial exists only after a language tap, hence the null check; the two banners
        // are created in onCreate.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        nativeBannerAd.destroy();
        adView.destroy();
        super.onDestroy();
    }

    private void showInterstitial() {
        // Destroying the previous ad first means a second tap discards the earlier request and
        // loads a fresh one.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        interstitialAd = new com.facebook.ads.InterstitialAd(this, getString(R.string.interestial_add2));

        // Set the listener
        InterstitialAdListener listener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(com.facebook.ads.Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(com.facebook.ads.Ad ad) {
                // Dismissal and load failure both hide the overlay and start the stored Intent, so
                // the user reaches Lcmt_Select either way.
                ll_main_pd_lctmb.setVisibility(View.INVISIBLE);
                ll_pd_lctmb.setVisibility(View.INVISIBLE);
                spinner.setVisibility(View.INVISIBLE);
                tv_pb_lctmb.setVisibility(View.INVISIBLE);
                startActivity(intent);
            }

            @Override
            public void onError(com.facebook.ads.Ad ad, AdError adError) {
                // The error text is shown to the user, then navigation continues as if the ad had
                // closed.
                Toast.makeText(Lcmt_Boli.this, "Error: " + adError.getErrorMessage(), Toast.LENGTH_LONG).show();
                ll_main_pd_lctmb.setVisibility(View.INVISIBLE);
                ll_pd_lctmb.setVisibility(View.INVISIBLE);
                spinner.setVisibility(View.INVISIBLE);
                tv_pb_lctmb.setVisibility(View.INVISIBLE);
                startActivity(intent);
            }

            @Override
            public void onAdLoaded(com.facebook.ads.Ad ad) {

                // Shown as soon as it loads; the screen changes only after the user dismisses it.
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(com.facebook.ads.Ad ad) {

            }

            @Override
            public void onLoggingImpression(com.facebook.ads.Ad ad) {

            }
        };

        interstitialAd.setAdListener(listener);
        interstitialAd.loadAd();
    }
    private void Shownativebanner() {
        nativeBannerAd = new NativeBannerAd(this, getResources().getString(R.string.native_banner));
        NativeAdListener listener =new NativeAdListener() {
            // On failure nothing is added, so the container stays empty and without the border.
            @Override
            public void onError(com.facebook.ads.Ad ad, AdError adError) {



            }

            @Override
            public void onAdLoaded(com.facebook.ads.Ad ad) {
                // The border is set only here, so it appears only once an ad has been rendered
                // into the container.
                View view = NativeBannerAdView.render(Lcmt_Boli.this, nativeBannerAd, NativeBannerAdView.Type.HEIGHT_100);
                native_banner_container_lctmb.addView(view);
                add_nb_lctmb.setBackgroundResource(R.drawable.ads_border);

            }

            @Override
            public void onAdClicked(com.facebook.ads.Ad ad) {

            }

            @Override
            public void onLoggingImpression(com.facebook.ads.Ad ad) {

            }

            @Override
            public void onMediaDownloaded(com.facebook.ads.Ad ad) {

            }


        };
        nativeBannerAd.setAdListener(listener);
        nativeBannerAd.loadAd();

    }
    public void showBanner(){
        adView = new AdView(this, getResources().getString(R.string.banner_add), AdSize.BANNER_HEIGHT_50);

        // Attached before loading, so the view is in the layout whether or not an ad arrives.
        banner_ads_lctmb.addView(adView);

        adView.loadAd();
        if(adView!=null){

            // Applied right after the load request rather than from an ad callback, so the border
            // shows even before an ad loads.
            banner_ll_lctmb.setBackgroundResource(R.drawable.ads_border );
        }

    }
}
