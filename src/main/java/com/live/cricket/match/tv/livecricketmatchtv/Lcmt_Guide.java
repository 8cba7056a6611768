/*
 * Shows a channel's name with a fixed English or Hindi description, picked by the "Position"
 * extra, and leads on to Lcmt_Opentv with the same "Name" and "Urls" extras. Tapping final_lctmg
 * shows a loading overlay, stores the Opentv Intent in the intent field and loads an interstitial.
 * When that ad closes or fails, the overlay hides and the confirmation dialog built in onCreate
 * appears, and only its yes button starts the stored Intent. The dialog holds its own native ad,
 * the screen loads a native banner and a standard banner, and a home icon returns to Lcmt_Starts.
 */
package com.live.cricket.match.tv.livecricketmatchtv;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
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
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;

public class Lcmt_Guide extends AppCompatActivity {
    ImageView iv_back_lctmg,iv_home_lctmg;
    Button yes_od, no_od;
    /**
     * Built once in createDialog and reused for every tap; both interstitial outcomes show it.
     */
    public Dialog mdialog;
    LinearLayout add_ll_od;
    private NativeAd nativeAd_od;
    /**
     * Read from the incoming extras and forwarded unchanged to Lcmt_Opentv.
     */
    String nameL,urlsL;
    TextView final_lctmg,tv_head_lctmg,tv_disc_lctmg;
    LinearLayout banner_ll_lctmg,add_nb_lctmg,native_banner_container_lctmg,
            ll_pd_lctmg,ll_main_pd_lctmg,banner_ads_lctmg;
    private InterstitialAd interstitialAd;
    /**
     * 0 selects the English texts; any other value selects Hindi.
     */
    int positionlast;

    /**
     * Opentv Intent set by a final_lctmg tap and started by the dialog's yes button. onCreate and
     * the home listener each declare a local intent that hides this field.
     */
    private Intent intent;
    private NativeBannerAd nativeBannerAd;
    TextView tv_pb_lctmg;
    private ProgressBar spinner;
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_lcmt__guide);
        Intent intent=getIntent();
        nameL=intent.getStringExtra("Name");
        urlsL=intent.getStringExtra("Urls");
        // getInt returns 0 when the Bundle has no Position key, which falls into the English
        // branch.
        positionlast=intent.getExtras().getInt("Position");

        iv_back_lctmg=findViewById(R.id.iv_back_lctmg);
        iv_home_lctmg=findViewById(R.id.iv_home_lctmg);
        tv_head_lctmg=findViewById(R.id.tv_head_lctmg);
        tv_disc_lctmg=findViewById(R.id.tv_disc_lctmg);
        final_lctmg=findViewById(R.id.final_lctmg);


        add_nb_lctmg=findViewById(R.id.add_nb_lctmg);
        native_banner_container_lctmg=findViewById(R.id.native_banner_container_lctmg);

        banner_ads_lctmg=findViewById(R.id.banner_ads_lctmg);
        banner_ll_lctmg=findViewById(R.id.banner_ll_lctmg);
        spinner=findViewById(R.id.progressBar_lctmg);
        spinner.setVisibility(View.INVISIBLE);
        tv_pb_lctmg=findViewById(R.id.tv_pb_lctmg);
        tv_pb_lctmg.setVisibility(View.INVISIBLE);

        ll_pd_lctmg=findViewById(R.id.ll_pd_lctmg);
        ll_pd_lctmg.setVisibility(View.INVISIBLE);

        ll_main_pd_lctmg=findViewById(R.id.ll_main_pd_lctmg);
        ll_main_pd_lctmg.setVisibility(View.INVISIBLE);


        // Screen ads start loading here; their containers were looked up just above, and the ad
        // callbacks use those fields, so this order must stay.
        Shownativebanner();
        showBanner();

        // The dialog must exist before any tap, because both interstitial callbacks call
        // mdialog.show(). Building it here also starts its native ad loading early.
        createDialog();



        tv_head_lctmg.setText(nameL);
        // Example: Position=0 with name X gives the label "Open  Live X" and the English
        // description; Position=1 gives the Hindi label with X and the Hindi description.
        if(positionlast==0){

            final_lctmg.setText("Open  Live "+nameL);
            tv_disc_lctmg.setText("      The web version allows users to watch Live Cricket TV Free on their mobiles. The service is exclusive to Live Cricket TV Free and they don't need to log in using their phone number and password. Live Cricket TV Free has launched the web version app. The app allows Live Cricket TV Free to watch live cricket and past 7 days programs on their smartphones.");

        }
        else {

            final_lctmg.setText("ओपन  लाइव "+nameL);

            tv_disc_lctmg.setText("      वेब संस्करण उपयोगकर्ताओं को अपने मोबाइल पर लाइव क्रिकेट टीवी फ्री देखने की अनुमति देता है। यह सेवा लाइव क्रिकेट टीवी फ्री में अनन्य है और उन्हें अपने फोन नंबर और पासवर्ड का उपयोग करने के लिए लॉग इन करने की आवश्यकता नहीं है। लाइव क्रिकेट टीवी फ्री ने वेब वर्जन ऐप लॉन्च किया है। ऐप लाइव क्रिकेट टीवी फ्री को अपने स्मार्टफोन पर लाइव क्रिकेट और पिछले 7 दिनों के कार्यक्रमों को देखने की अनुमति देता है।");
        }

        iv_back_lctmg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        iv_home_lctmg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With FLAG_ACTIVITY_CLEAR_TOP, when Lcmt_Starts is already in the task, every
                // activity above it, this one included, is closed and that instance receives the
                // Intent.
                Intent intent= new Intent(getApplicationContext(),
                        Lcmt_Starts.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
        final_lctmg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The overlay stays up until the interstitial reports dismissal or an error.
                ll_main_pd_lctmg.setVisibility(View.VISIBLE);
                ll_pd_lctmg.setVisibility(View.VISIBLE);
                spinner.setVisibility(View.VISIBLE);
                tv_pb_lctmg.setVisibility(View.VISIBLE);
                // Qualified with Lcmt_Guide.this because the local intent from getIntent() in
                // onCreate hides the field; the yes button reads the field.
                Lcmt_Guide.this.intent= new Intent(Lcmt_Guide.this,
                        Lcmt_Opentv.class);

                Lcmt_Guide.this.intent.putExtra("Name",nameL);
                Lcmt_Guide.this.intent.putExtra("Urls",urlsL);
                // Does not navigate; the dialog shown after the ad does.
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
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        // onCreate calls createDialog unconditionally, so nativeAd_od exists by the time the
        // screen is destroyed.
        nativeAd_od.destroy();
        nativeBannerAd.destroy();
        adView.destroy();
        super.onDestroy();
    }
    protected void createDialog() {

        // The dialog's content view is set before the findViewById calls below, which need that
        // layout to find the buttons.
        mdialog = new Dialog (this);
        mdialog.requestWindowFeature(Window.FEATURE_NO_TITLE );
        mdialog.setContentView(R.layout.openweb_dialog );
        // Outside taps are ignored but the back key still cancels, leaving yes, no or back as the
        // ways out.
        mdialog.setCanceledOnTouchOutside(false);
        mdialog.setCancelable(true);


        yes_od = mdialog.findViewById(R.id.yes_od);

        no_od = mdialog.findViewById(R.id.no_od);

        add_ll_od= mdialog.findViewById(R.id.add_ll_od);




        yes_od.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                // Starts the Intent from the latest final_lctmg tap, then closes the dialog, which
                // is kept for later taps.
                startActivity(intent);
                mdialog.dismiss();
            }
        });
        no_od.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Closes without navigating; tapping final_lctmg again repeats the ad and the
                // dialog.
                mdialog.dismiss();


            }
        });

        // The dialog's native ad loads while the dialog is still hidden, so it can already be
        // filled when first shown.
        nativeAd_od = new NativeAd(this, getResources().getString(R.string.native_add));

        NativeAdListener nativeAdListener =new NativeAdListener() {
            @Override
            public void onMediaDownloaded(com.facebook.ads.Ad ad) {

            }

            @Override
            public void onAdLoaded(com.facebook.ads.Ad ad) {
                View view = NativeAdView.render(Lcmt_Guide.this, nativeAd_od, NativeAdView.Type.HEIGHT_300);
                // The container lives in the dialog layout, which exists from setContentView even
                // when the dialog is not showing.
                LinearLayout nativeAdContainer = mdialog.findViewById(R.id.native_main_container_od);
                nativeAdContainer.addView(view);
                add_ll_od.setBackgroundResource(R.drawable.ads_border);

            }

            // On failure the dialog shows without an ad and without the border.
            @Override
            public void onError(com.facebook.ads.Ad ad, AdError adError) {

            }

            @Override
            public void onAdClicked(com.facebook.ads.Ad ad) {

            }

            @Override
            public void onLoggingImpression(com.facebook.ads.Ad ad) {

            }


        };
        nativeAd_od.setAdListener(nativeAdListener);
        nativeAd_od.loadAd();



    }


    private void showInterstitial() {
        // Any earlier ad is destroyed so each final_lctmg tap makes a new request.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        interstitialAd = new com.facebook.ads.InterstitialAd(this, getString(R.string.interestial_add3));

        // Set the listener
        InterstitialAdListener listener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(com.facebook.ads.Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(com.facebook.ads.Ad ad) {
                ll_main_pd_lctmg.setVisibility(View.INVISIBLE);
                ll_pd_lctmg.setVisibility(View.INVISIBLE);
                spinner.setVisibility(View.INVISIBLE);
                tv_pb_lctmg.setVisibility(View.INVISIBLE);
                // The dialog appears after both dismissal and load error, so the user always
                // reaches the confirmation step unless the screen was closed while the ad loaded.
                if (!isFinishing()) {
                    mdialog.show();
                }
            }

            @Override
            public void onError(com.facebook.ads.Ad ad, AdError adError) {
                // The error text is shown, then the flow goes on to the dialog as if the ad had
                // closed.
                Toast.makeText(Lcmt_Guide.this, "Error: " + adError.getErrorMessage(), Toast.LENGTH_LONG).show();
                ll_main_pd_lctmg.setVisibility(View.INVISIBLE);
                ll_pd_lctmg.setVisibility(View.INVISIBLE);
                spinner.setVisibility(View.INVISIBLE);
                tv_pb_lctmg.setVisibility(View.INVISIBLE);
                // Showing a dialog for a finishing Activity can fail with a window token error,
                // hence the same guard as on dismissal.
                if (!isFinishing()) {
                    mdialog.show();
                }
            }

            @Override
            public void onAdLoaded(com.facebook.ads.Ad ad) {
                // Shown once loaded; the dialog follows only after the user dismisses it.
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
            // A failed native banner leaves the container empty and without the border.
            @Override
            public void onError(com.facebook.ads.Ad ad, AdError adError) {



            }

            @Override
            public void onAdLoaded(com.facebook.ads.Ad ad) {
                View view = NativeBannerAdView.render(Lcmt_Guide.this, nativeBannerAd, NativeBannerAdView.Type.HEIGHT_100);
                native_banner_container_lctmg.addView(view);
                // The border is set only after an ad has been rendered.
                add_nb_lctmg.setBackgroundResource(R.drawable.ads_border);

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


        // Attached before the load request, so the view sits in the layout whether or not an ad
        // arrives.
        banner_ads_lctmg.addView(adView);

        adView.loadAd();
        if(adView!=null){

            // Set right after the load call rather than in a callback, so the border is present
            // before any ad loads.
            banner_ll_lctmg.setBackgroundResource(R.drawable.ads_border );
        }

    }

}
