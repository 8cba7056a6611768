/*
 * Checks the web screen reached by confirming a guide row. It loads the row's URL with JavaScript,
 * DOM storage, zoom and wide viewport enabled, and shows a loading dialog until the first page
 * finishes; without a connected network it loads a bundled error page and toasts instead. It also
 * checks that links stay in the view, that back walks the view's history before leaving, that
 * downloads go to a viewer app with a toast when none exists, that full screen video covers the
 * window and is undone by the next show, and the back control.
 */
package com.live.cricket.match.tv.livecricketmatchtv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.util.Scanner;

@RunWith(RobolectricTestRunner.class)
public class OpentvTest {
    /**
     * The URL that row 1 of the English list opens.
     */
    private static final String CRICBUZZ = "https://www.cricbuzz.com/cricket-match/live-scores";

    @Test
    public void withNetworkLoadsTheRowsUrlAndShowsLoadingUntilTheFirstPage() throws Exception {
        Lcmt_Opentv opentv = App.opentv(1);
        WebView web = opentv.findViewById(R.id.webView_lctmo);
        assertEquals("ICC Cricket World Cup 2019", ((TextView) opentv.findViewById(R.id.tv_head_lctmo)).getText().toString());
        assertEquals(CRICBUZZ, shadowOf(web).getLastLoadedUrl());
        WebSettings settings = web.getSettings();
        assertTrue(settings.getJavaScriptEnabled());
        assertTrue(settings.getDomStorageEnabled());
        assertTrue(settings.getBuiltInZoomControls());
        assertTrue(settings.getUseWideViewPort());

        // The latest dialog is the loading dialog shown while the page loads.
        ProgressDialog loading = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        assertEquals("loading......", shadowOf(loading).getMessage().toString());
        // Calling the client's onPageFinished, as the engine would, dismisses the loading dialog.
        shadowOf(web).getWebViewClient().onPageFinished(web, CRICBUZZ);
        assertFalse(loading.isShowing());
    }

    @Test
    public void withoutAConnectedNetworkLoadsTheErrorPageAndToasts() throws Exception {
        // An active network that exists but is not connected; the other case, null, means no
        // active network at all. Both must lead to the error page.
        NetworkInfo disconnected = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED);
        for (NetworkInfo active : new NetworkInfo[] {null, disconnected}) {
            // Set before opentv() builds the chain, so every screen and ad load along the way sees
            // the offline state.
            App.offline(active);
            Lcmt_Opentv opentv = App.opentv(0);
            WebView web = opentv.findViewById(R.id.webView_lctmo);
            assertEquals("file:///android_asset/error.html", shadowOf(web).getLastLoadedUrl());
            assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
            // The bundled page itself must contain the same message as the toast.
            try (InputStream page = opentv.getAssets().open("error.html")) {
                // The \A delimiter makes next() return the whole stream as one string.
                assertTrue(new Scanner(page, "UTF-8").useDelimiter("\\A").next().contains("No Internet Connection"));
            }
        }
    }

    @Test
    public void linksLoadInTheSameViewAndBackStepsThroughThemBeforeLeaving() throws Exception {
        Lcmt_Opentv opentv = App.opentv(1);
        WebView web = opentv.findViewById(R.id.webView_lctmo);
        String link = "https://www.cricbuzz.com/live-cricket-scores/1";
        // true means the client handled the link itself by loading it in the same view.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link));
        assertEquals(link, shadowOf(web).getLastLoadedUrl());

        // Robolectric's WebView keeps no history of its own: record the two pages as the engine would.
        shadowOf(web).pushEntryToHistory(CRICBUZZ);
        shadowOf(web).pushEntryToHistory(link);
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // With history present, back goes to the previous page and is consumed without finishing
        // the screen.
        assertTrue(opentv.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals(CRICBUZZ, web.getUrl());
        assertFalse(opentv.isFinishing());
        // At the first page there is nothing to go back to, so back finishes the screen.
        assertTrue(opentv.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertTrue(opentv.isFinishing());
    }

    @Test
    public void aDownloadIsHandedToTheViewer() throws Exception {
        Lcmt_Opentv opentv = App.opentv(0);
        WebView web = opentv.findViewById(R.id.webView_lctmo);
        String file = "https://www.iplt20.com/schedule.pdf";
        shadowOf(web).getDownloadListener().onDownloadStart(file, "agent", "attachment", "application/pdf", 10);
        Intent intent = shadowOf(opentv).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(file, intent.getDataString());

        // checkActivities(true) makes startActivity throw when no activity resolves the intent,
        // and none is registered here; the screen then shows this toast instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        shadowOf(web).getDownloadListener().onDownloadStart(file, "agent", "attachment", "application/pdf", 10);
        assertEquals("No app can open this download", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fullScreenVideoShowsOverTheScreenAndRestoresItWhenHidden() throws Exception {
        Lcmt_Opentv opentv = App.opentv(0);
        WebView web = opentv.findViewById(R.id.webView_lctmo);
        WebChromeClient chrome = shadowOf(web).getWebChromeClient();
        ViewGroup decor = (ViewGroup) opentv.getWindow().getDecorView();
        int ui = decor.getSystemUiVisibility();
        // Portrait is requested first so the test can check that it is restored after full screen.
        opentv.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        final boolean[] hidden = {false};
        WebChromeClient.CustomViewCallback callback = new WebChromeClient.CustomViewCallback() {
            @Override
            public void onCustomViewHidden() {
                hidden[0] = true;
            }
        };
        // There is no poster before full screen starts.
        assertNull(chrome.getDefaultVideoPoster());

        View video = new View(opentv);
        chrome.onShowCustomView(video, callback);
        // The video view is added directly to the decor view.
        assertEquals(decor, video.getParent());
        assertEquals(3846, decor.getSystemUiVisibility());
        assertNotNull(chrome.getDefaultVideoPoster());

        // The orientation is changed during full screen to show that hiding restores the one in
        // effect when full screen began.
        opentv.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // A second show while one is active hides the first: its view is removed, its callback is
        // called, and the UI flags, orientation and poster return to what they were before.
        chrome.onShowCustomView(new View(opentv), callback);
        assertNull(video.getParent());
        assertTrue(hidden[0]);
        assertEquals(ui, decor.getSystemUiVisibility());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, opentv.getRequestedOrientation());
        assertNull(chrome.getDefaultVideoPoster());
    }

    @Test
    public void backFinishesTheScreen() throws Exception {
        Lcmt_Opentv opentv = App.opentv(0);
        App.tap(opentv, R.id.iv_back_lctmo);
        assertTrue(opentv.isFinishing());
    }
}
