/*
 * Shows a web page full screen in a WebView, with header text and target address taken from the
 * launching Intent's "Name" and "Urls" extras. onCreate sets up the WebView with three helpers: a
 * client that keeps every link inside it and drives a loading dialog, a chrome client that lays
 * HTML5 fullscreen video over the whole window, and a download listener. It then loads either the
 * given URL or a bundled error page, depending on connectivity. The back key first walks the
 * WebView's history and closes the activity only when there is nothing left to go back to.
 */
package com.live.cricket.match.tv.livecricketmatchtv;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

public class Lcmt_Opentv extends AppCompatActivity
{
    ImageView iv_back_lctmo;
    TextView  tv_lctmo;
    WebView   webView_lctmo;
    String    texts;
    ProgressDialog pd;
    String    urls;

    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_lcmt__opentv);

        iv_back_lctmo    = findViewById(R.id.iv_back_lctmo);
        tv_lctmo         = findViewById(R.id.tv_head_lctmo);
        webView_lctmo    = findViewById(R.id.webView_lctmo);

        Intent intent = getIntent();

        // Both extras are read without defaults, so the launcher must supply "Name" for the header
        // and "Urls" for the page to load.
        texts = intent.getStringExtra("Name");
        urls  = intent.getStringExtra("Urls");

        tv_lctmo.setText(texts);

        iv_back_lctmo.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                onBackPressed();
            }
        });

        // One dialog instance is shared with WebViewClientDemo, which shows it when the client is
        // constructed and hides it when a page finishes.
        pd = new ProgressDialog(this);
        pd.setMessage("loading......");

        // Clearing cache and history before the first load means each opening fetches fresh
        // content and starts with an empty back stack, so the back key on the first page closes
        // the screen.
        webView_lctmo.clearCache(true);
        webView_lctmo.clearHistory();

        WebSettings webSettings = webView_lctmo.getSettings();
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setSaveFormData(true);

        webView_lctmo.setWebViewClient(new WebViewClientDemo(pd));
        webView_lctmo.setWebChromeClient(new WebChromeClientDemo());
        // setWebChromeClient keeps only the last client given, so MyChromeFS, not the empty
        // WebChromeClientDemo, is the chrome client in use.
        webView_lctmo.setWebChromeClient(new MyChromeFS());
        webView_lctmo.getSettings().setJavaScriptEnabled(true);

        webView_lctmo.getSettings().setUseWideViewPort(true);
        webView_lctmo.getSettings().setLoadWithOverviewMode(true);
        webView_lctmo.setDownloadListener(new downloadlist());

        ConnectivityManager connectivityManager = (ConnectivityManager)getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

        // getActiveNetworkInfo returns null when no network is active, so both the null check and
        // isConnected are needed before loading the remote page; otherwise the bundled error.html
        // is shown along with a toast.
        if (networkInfo != null && networkInfo.isConnected())
        {
            webView_lctmo.loadUrl(urls);
        }
        else
        {
            webView_lctmo.loadUrl("file:///android_asset/error.html");
            Toast.makeText(this, "No Internet Connection", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Keeps navigation inside this WebView and closes the shared loading dialog once a page has
     * loaded.
     */
    private class WebViewClientDemo extends WebViewClient
    {
        ProgressDialog pd;

        private WebViewClientDemo(ProgressDialog pd)
        {
            this.pd = pd;
            // The dialog appears as soon as the client is created in onCreate, before loadUrl
            // runs, so it also covers the first page load.
            pd.show();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url)
        {
            // Every link is reloaded in this same WebView, and returning true tells the WebView
            // not to hand the URL to another app.
            webView_lctmo.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url)
        {
            super.onPageFinished(view, url);

            // onPageFinished fires for every page, including later navigations, but the dialog is
            // shown only once, so the check skips dismissing a dialog that is already gone.
            if (pd.isShowing())
            {
                pd.dismiss();
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }
    }

    private class WebChromeClientDemo extends WebChromeClient
    {
    }

    /**
     * The back key goes to the previous page while the WebView has history; only on the first page
     * does it fall through to onBackPressed, and the key is consumed in both cases.
     */
    public boolean onKeyDown(final int keyCode, final KeyEvent event)
    {
        if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK))
        {
            if (webView_lctmo.canGoBack())
            {
                webView_lctmo.goBack();
            }
            else
            {
                onBackPressed();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    class downloadlist implements DownloadListener
    {
        @Override
        public void onDownloadStart(String url, String userAgent,String contentDisposition, String mimetype,long contentLength)
        {
            // Downloads are handed to any app that handles ACTION_VIEW for the URL; if no such app
            // exists, a toast says so.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            try
            {
                startActivity(intent);
            }
            catch (ActivityNotFoundException e)
            {
                Toast.makeText(Lcmt_Opentv.this, "No app can open this download", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * This is the exit path for the header back button and for onKeyDown when the WebView has no
     * history left.
     */
    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        finish();
    }

    /**
     * Handles HTML5 fullscreen video by laying the player's view over the window's decor view. It
     * saves the system UI flags and requested orientation on show and restores them on hide.
     */
    private class MyChromeFS extends WebChromeClient
    {
        private View                    mCustomView;
        private WebChromeClient.CustomViewCallback mCustomViewCallback;
        protected FrameLayout           mFullscreenContainer;
        private int                     mOriginalOrientation;
        private int                     mOriginalSystemUiVisibility;


        /**
         * Returns a poster bitmap only while a fullscreen view is active; with no custom view it
         * returns null.
         */
        public Bitmap getDefaultVideoPoster()
        {
            if (mCustomView == null)
            {
                return null;
            }
            return BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.video_poster);
        }

        /**
         * Undoes onShowCustomView step by step: it removes the player view, restores the saved UI
         * flags and orientation, then tells the WebView through the stored callback that
         * fullscreen has ended, so it relies on a prior show having set that callback.
         */
        public void onHideCustomView()
        {
            ((FrameLayout)getWindow().getDecorView()).removeView(this.mCustomView);
            this.mCustomView = null;
            getWindow().getDecorView().setSystemUiVisibility(this.mOriginalSystemUiVisibility);
            Lcmt_Opentv.this.setRequestedOrientation(this.mOriginalOrientation);
            this.mCustomViewCallback.onCustomViewHidden();
            this.mCustomViewCallback = null;
        }

        public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback)
        {
            // A second show request while a view is already active closes the current fullscreen
            // instead of stacking another view.
            if (this.mCustomView != null)
            {
                onHideCustomView();
                return;
            }
            this.mCustomView = view;
            // These are saved before being overwritten below so that onHideCustomView can put them
            // back.
            this.mOriginalSystemUiVisibility = getWindow().getDecorView().getSystemUiVisibility();
            this.mOriginalOrientation = getRequestedOrientation();
            this.mCustomViewCallback = callback;
            ((FrameLayout)getWindow().getDecorView()).addView(this.mCustomView,
                    new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            getWindow().getDecorView().setSystemUiVisibility(3846);
        }
    }

}
