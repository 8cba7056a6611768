/*
 * Lists cricket categories in English or Hindi and opens the selected one in Lcmt_Guide after an
 * interstitial ad. The "Position" extra picks the language: 0 gives the English header and labels,
 * and any other value gives Hindi. Both label arrays share indexes with optionUrl, so clicked row
 * i passes its label and optionUrl[i] on. A click shows a loading overlay, stores the target
 * Intent in a field and starts an interstitial load; the ad listener later hides the overlay and
 * starts that Intent, whether the ad was dismissed or failed. A native banner and a standard
 * banner are requested in onCreate and released in onDestroy.
 */
package com.live.cricket.match.tv.livecricketmatchtv;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;

import java.util.ArrayList;
import java.util.List;

public class Lcmt_Select extends AppCompatActivity
{

    private NativeBannerAd nativeBannerAd;
    LinearLayout           add_nb_lctmsl,native_banner_container_lctmsl;
    private AdView         adView;
    LinearLayout           banner_ads_lctmsl;
    LinearLayout           banner_ll_lctmsl;
    ImageView              iv_back_lctmsl;
    TextView               tv_head_lctmsl;
    /**
     * Filled in onCreate from optionE or optionH, with one OptionLcmt per label in array order.
     */
    List<OptionLcmt>       optionLcmtList = new ArrayList<>();
    /**
     * Language selector from the "Position" extra: 0 means English and any other value means
     * Hindi. It is also forwarded unchanged to Lcmt_Guide.
     */
    int                    positions;
    /**
     * Built on each item click and read later by the interstitial listener, which is why it is a
     * field rather than a local; each click overwrites it.
     */
    private Intent         intent;
    String[]               optionE    = {"IPL 2019","ICC Cricket World Cup 2019","One-Day Internation","Twenty 20 International","Test Match","Twenty 20","T10 Matches","Super Sixes","Indoor Cricket","Blind Cricket"};
    String[]               optionH    = {"आईपीएल  २०१९ ","आईसीसी  क्रिकेट वर्ल्ड कप २०१९","वन-डे इंटरनेशनल","ट्वेंटी २० इंटरनेशनल","टेस्ट मैच","ट्वेंटी २०","टी१० मैचेस","सुपर सीक्षेस","इंडोर क्रिकेट","ब्लाइंड क्रिकेट"};
    private ListView       listView_lctmsl;
    LinearLayout           ll_main_pd_lctmsl;
    LinearLayout           ll_pd_lctmsl;
    private ProgressBar    spinner;
    TextView               tv_pb_lctmsl;
    private InterstitialAd interstitialAd;

    /**
     * Indexed by the clicked row's position in either language, so entry i goes with label i of
     * optionE and optionH.
     */
    String[]               optionUrl = {"https://www.iplt20.com/",
                                            "https://www.cricbuzz.com/cricket-match/live-scores",
                                            "http://www.espncricinfo.com/",
                                            "https://www.cricbuzz.com/cricket-match/live-scores",
                                            "https://sports.ndtv.com/cricket/live-scores",
                                            "https://www.cricbuzz.com/cricket-match/live-scores",
                                            "http://www.espncricinfo.com/",
                                            "https://www.cricbuzz.com/cricket-match/live-scores",
                                            "https://sports.ndtv.com/cricket/live-scores",
                                            "https://www.cricbuzz.com/cricket-match/live-scores",
                                            "http://www.espncricinfo.com/",
                                            "https://www.cricbuzz.com/cricket-match/live-scores",
                                            "https://sports.ndtv.com/cricket/live-scores"};


    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_lcmt__select);

        Bundle extras = getIntent().getExtras();
        // getExtras must return a Bundle, so the launcher has to pass extras; getInt yields 0 for
        // a missing key, which selects English.
        positions = extras.getInt("Position");

        iv_back_lctmsl              = findViewById(R.id.iv_back_lctmsl);
        tv_head_lctmsl              = findViewById(R.id.tv_head_lctmsl);
        add_nb_lctmsl               = findViewById(R.id.add_nb_lctmsl);
        native_banner_container_lctmsl = findViewById(R.id.native_banner_container_lctmsl);
        banner_ads_lctmsl           = findViewById(R.id.banner_ads_lctmsl);
        banner_ll_lctmsl            = findViewById(R.id.banner_ll_lctmsl);
        spinner                     = findViewById(R.id.progressBar_lctmsl);
        // The four loading-overlay views start hidden; an item click shows them and the
        // interstitial callbacks hide them again.
        spinner.setVisibility(View.INVISIBLE);
        tv_pb_lctmsl                = findViewById(R.id.tv_pb_lctmsl);
        tv_pb_lctmsl.setVisibility(View.INVISIBLE);
        ll_pd_lctmsl                = findViewById(R.id.ll_pd_lctmsl);
        ll_pd_lctmsl.setVisibility(View.INVISIBLE);
        ll_main_pd_lctmsl           = findViewById(R.id.ll_main_pd_lctmsl);
        ll_main_pd_lctmsl.setVisibility(View.INVISIBLE);

        listView_lctmsl = findViewById(R.id.listView_lctmsl);

        // Both ad requests load asynchronously and do not hold up filling the list below.
        Shownativebanner();
        showBanner();

        if(positions == 0)
        {
            tv_head_lctmsl.setText("Live Cricket TV Free");
        }
        else
        {
            tv_head_lctmsl.setText("लाइव क्रिकेट टीवी फ्री");
        }

        iv_back_lctmsl.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                onBackPressed();
            }
        });

        // Example: with positions 1 the list holds the ten Hindi labels, so row 2 shows the Hindi
        // one-day label.
        if(positions == 0)
        {
            for (int i=0; i<optionE.length; i++)
            {
                OptionLcmt optionLcmt = new OptionLcmt();
                optionLcmt.setNameLcmt(optionE[i]);
                optionLcmtList.add(optionLcmt);
            }
        }
        else
        {
            for (int i=0; i<optionH.length; i++)
            {
                OptionLcmt optionLcmt = new OptionLcmt();
                optionLcmt.setNameLcmt(optionH[i]);
                optionLcmtList.add(optionLcmt);
            }
        }

        LcmtAdapter lcmtAdapter = new LcmtAdapter(this,optionLcmtList);
        listView_lctmsl.setAdapter(lcmtAdapter);

        listView_lctmsl.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            public void onItemClick(AdapterView<?> adapterView, View view, final int i, long l)
            {
                // The overlay stays up for the whole time the interstitial loads and shows,
                // because nothing navigates until a callback fires.
                ll_main_pd_lctmsl.setVisibility(View.VISIBLE);
                ll_pd_lctmsl.setVisibility(View.VISIBLE);
                spinner.setVisibility(View.VISIBLE);
                tv_pb_lctmsl.setVisibility(View.VISIBLE);

                intent = new Intent(Lcmt_Select.this, Lcmt_Guide.class);

                // Example: with positions 0 and i 3, the Intent carries Name "Twenty 20
                // International" and Urls optionUrl[3].
                if(positions == 0)
                {
                    intent.putExtra("Position",positions);
                    intent.putExtra("Name",optionE[i]);
                    intent.putExtra("Urls",optionUrl[i]);
                }
                else
                {
                    intent.putExtra("Position",positions);
                    intent.putExtra("Name",optionH[i]);
                    intent.putExtra("Urls",optionUrl[i]);
                }

                // Navigation is deferred: Lcmt_Guide starts only from onInterstitialDismissed or
                // onError.
                showInterstitial();
            }
        });
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        finish();
    }

    /**
     * nativeBannerAd and adView are created unconditionally in onCreate, so they are destroyed
     * without checks; the interstitial exists only after a click, which is why it has a null
     * check.
     */
    @Override
    protected void onDestroy()
    {
        if (interstitialAd != null)
        {
            interstitialAd.destroy();
        }
        nativeBannerAd.destroy();
        adView.destroy();
        super.onDestroy();
    }

    /**
     * Each call destroys any earlier interstitial before requesting a new one, so only the newest
     * request is kept.
     */
    private void showInterstitial()
    {
        if (interstitialAd != null)
        {
            interstitialAd.destroy();
        }
        interstitialAd = new InterstitialAd(this, getString(R.string.interestial_add3));
        interstitialAd.setAdListener(new InterstitialAdListener()
        {
            @Override
            public void onInterstitialDismissed(Ad ad)
            {
                ll_main_pd_lctmsl.setVisibility(View.INVISIBLE);
                ll_pd_lctmsl.setVisibility(View.INVISIBLE);
                spinner.setVisibility(View.INVISIBLE);
                tv_pb_lctmsl.setVisibility(View.INVISIBLE);
                startActivity(intent);
            }

            @Override
            public void onError(Ad ad, AdError error)
            {
                // A failed load still goes on to the selected page after a toast with the SDK's
                // message, so an ad error does not block navigation.
                Toast.makeText(Lcmt_Select.this, "Error: " + error.getErrorMessage(), Toast.LENGTH_LONG).show();
                ll_main_pd_lctmsl.setVisibility(View.INVISIBLE);
                ll_pd_lctmsl.setVisibility(View.INVISIBLE);
                spinner.setVisibility(View.INVISIBLE);
                tv_pb_lctmsl.setVisibility(View.INVISIBLE);
                startActivity(intent);
            }

            @Override
            public void onAdLoaded(Ad ad)
            {
                // The ad is shown as soon as it loads; the user's dismissal then triggers
                // navigation in onInterstitialDismissed.
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad)
            {

            }

            @Override
            public void onInterstitialDisplayed(Ad ad)
            {

            }

            @Override
            public void onLoggingImpression(Ad ad)
            {

            }
        });
        interstitialAd.loadAd();
    }

    /**
     * Requests a native banner; only a successful load adds the rendered view and the border, so
     * on error the container stays empty.
     */
    private void Shownativebanner()
    {
        nativeBannerAd = new NativeBannerAd(this, getResources().getString(R.string.native_banner));

        nativeBannerAd.setAdListener(new NativeAdListener()
        {
            @Override
            public void onMediaDownloaded(Ad ad)
            {

            }

            @Override
            public void onError(Ad ad, AdError adError)
            {


            }

            @Override
            public void onAdLoaded(Ad ad)
            {
                View adView = NativeBannerAdView.render(Lcmt_Select.this, nativeBannerAd, NativeBannerAdView.Type.HEIGHT_100);
                native_banner_container_lctmsl.addView(adView);
                add_nb_lctmsl.setBackgroundResource(R.drawable.ads_border);
            }

            @Override
            public void onAdClicked(Ad ad)
            {

            }

            @Override
            public void onLoggingImpression(Ad ad)
            {

            }
        });

        // Request an ad
        nativeBannerAd.loadAd();
    }

    /**
     * The 50-height banner view is added to its container before loading, and the border is
     * applied at once rather than after a load result.
     */
    public void showBanner()
    {
        adView = new AdView(this, getResources().getString(R.string.banner_add), AdSize.BANNER_HEIGHT_50);
        banner_ads_lctmsl.addView(adView);
        adView.loadAd();
        if(adView != null)
        {
            banner_ll_lctmsl.setBackgroundResource(R.drawable.ads_border);
        }
    }

}
