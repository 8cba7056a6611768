/*
 * Checks the language picker: each language shows a loading overlay, then, after the interstitial
 * reports, starts the list screen with the language index as the "Position" extra. Without a
 * network, the ad error is toasted and the list opens anyway. It also checks the privacy link, the
 * back control, and that the ad slots are filled and framed only when a network is connected.
 */
package com.live.cricket.match.tv.livecricketmatchtv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BoliTest {
    /**
     * The four views that together form the loading overlay shown while the interstitial loads.
     */
    private static final int[] OVERLAY = {R.id.ll_main_pd_lctmb, R.id.ll_pd_lctmb, R.id.progressBar_lctmb, R.id.tv_pb_lctmb};

    private static void assertOverlay(Activity boli, int visibility) {
        for (int id : OVERLAY) {
            assertEquals(visibility, boli.findViewById(id).getVisibility());
        }
    }

    @Test
    public void eachLanguageOpensTheListAfterTheInterstitial() throws Exception {
        // The index in this array is the position expected in the intent: English 0, Hindi 1.
        int[] languages = {R.id.tv_english, R.id.tv_hindi};
        for (int position = 0; position < languages.length; position++) {
            Activity boli = App.boli();
            assertOverlay(boli, View.INVISIBLE);
            boli.findViewById(languages[position]).performClick();
            assertOverlay(boli, View.VISIBLE);
            // Nothing is started before the looper runs the posted interstitial report.
            assertNull(shadowOf(boli).peekNextStartedActivity());

            // Running the report hides the overlay and starts the list.
            App.idle();
            assertOverlay(boli, View.INVISIBLE);
            Intent intent = shadowOf(boli).getNextStartedActivity();
            assertEquals(Lcmt_Select.class.getName(), intent.getComponent().getClassName());
            assertEquals(position, intent.getIntExtra("Position", -1));
        }
    }

    @Test
    public void withoutNetworkTheInterstitialErrorToastsAndStillOpensTheList() throws Exception {
        Activity boli = App.boli();
        // Going offline after the picker was built affects only the interstitial loaded by this
        // tap.
        App.offline();
        App.tap(boli, R.id.tv_english);
        // Only the start is matched, so the rest of the toast text may vary.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error: No network"));
        assertOverlay(boli, View.INVISIBLE);
        Intent intent = shadowOf(boli).getNextStartedActivity();
        assertEquals(Lcmt_Select.class.getName(), intent.getComponent().getClassName());
        assertEquals(0, intent.getIntExtra("Position", -1));
    }

    @Test
    public void privacyPolicyOpensTheBrowser() throws Exception {
        Activity boli = App.boli();
        App.tap(boli, R.id.tv_policy);
        Intent intent = shadowOf(boli).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertTrue(intent.hasCategory(Intent.CATEGORY_BROWSABLE));
        // Only the file name of the policy page is checked, not its host.
        assertTrue(intent.getDataString().endsWith("privacy-policy-t-c-about-disclaimer_5.html"));
    }

    @Test
    public void backFinishesTheScreen() throws Exception {
        Activity boli = App.boli();
        App.tap(boli, R.id.iv_back_lctmb);
        assertTrue(boli.isFinishing());
    }

    @Test
    public void adSlotsAreFilledAndFramedOnlyWithNetwork() throws Exception {
        Activity boli = App.boli();
        // App.boli() leaves the network as it is, so here the native banner container holds one
        // rendered ad view and its frame has a background.
        assertEquals(1, ((ViewGroup) boli.findViewById(R.id.native_banner_container_lctmb)).getChildCount());
        assertNotNull(boli.findViewById(R.id.add_nb_lctmb).getBackground());
        // The banner container's first child is the banner view, which holds one child once its
        // load has reported.
        ViewGroup banner = (ViewGroup) ((ViewGroup) boli.findViewById(R.id.banner_ads_lctmb)).getChildAt(0);
        assertEquals(1, banner.getChildCount());
        assertNotNull(boli.findViewById(R.id.banner_ll_lctmb).getBackground());

        Activity starts = App.starts();
        // Offline is set before the picker is built, so its ad loads fail from the start; the
        // native container then stays empty and its frame has no background.
        App.offline();
        App.tap(starts, R.id.btn_start_lctms);
        Activity offline = App.next(starts);
        assertEquals(0, ((ViewGroup) offline.findViewById(R.id.native_banner_container_lctmb)).getChildCount());
        assertNull(offline.findViewById(R.id.add_nb_lctmb).getBackground());
    }
}
