/*
 * Checks the guide screen reached from a list row. Its header, open control and description follow
 * the chosen language. The open control loads an interstitial whose report shows a confirm dialog
 * with a native ad; yes starts the web screen with the row's name and URL, and no only closes the
 * dialog. It also checks that offline the dialog still shows after an error toast, that back
 * during the load leaves no dialog, and the home and back controls.
 */
package com.live.cricket.match.tv.livecricketmatchtv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GuideTest {
    private static String text(Activity activity, int id) {
        // Returns the text of the TextView with the given id as a plain string.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheRowInTheChosenLanguage() throws Exception {
        Activity english = App.guide(0, 0);
        assertEquals("IPL 2019", text(english, R.id.tv_head_lctmg));
        // The expected text keeps the two spaces that the open control puts between the word and
        // the row name.
        assertEquals("Open  Live IPL 2019", text(english, R.id.final_lctmg));
        assertTrue(text(english, R.id.tv_disc_lctmg).startsWith("      The web version"));

        // Hindi (language 1), row 4.
        Activity hindi = App.guide(1, 4);
        assertEquals("टेस्ट मैच", text(hindi, R.id.tv_head_lctmg));
        assertEquals("ओपन  लाइव टेस्ट मैच", text(hindi, R.id.final_lctmg));
        assertTrue(text(hindi, R.id.tv_disc_lctmg).startsWith("      वेब संस्करण"));
    }

    @Test
    public void confirmDialogYesOpensTheWebPageAndNoOnlyCloses() throws Exception {
        Lcmt_Guide guide = (Lcmt_Guide) App.guide(0, 1);
        guide.findViewById(R.id.final_lctmg).performClick();
        // The dialog exists right after the click, but it shows only once the interstitial's
        // report runs on the looper.
        assertFalse(guide.mdialog.isShowing());
        App.idle();
        Dialog dialog = guide.mdialog;
        assertTrue(dialog.isShowing());
        // With a network, the dialog's native ad container holds one rendered view and its frame
        // has a background.
        assertEquals(1, ((ViewGroup) dialog.findViewById(R.id.native_main_container_od)).getChildCount());
        assertNotNull(dialog.findViewById(R.id.add_ll_od).getBackground());

        dialog.findViewById(R.id.no_od).performClick();
        assertFalse(dialog.isShowing());
        // No closes the dialog without starting anything.
        assertNull(shadowOf(guide).peekNextStartedActivity());

        // confirm() taps the open control again and idles, so the dialog is shown a second time
        // before yes is pressed.
        dialog = App.confirm(guide);
        dialog.findViewById(R.id.yes_od).performClick();
        assertFalse(dialog.isShowing());
        Intent intent = shadowOf(guide).getNextStartedActivity();
        assertEquals(Lcmt_Opentv.class.getName(), intent.getComponent().getClassName());
        // Row 1 of the English list gives this name and URL.
        assertEquals("ICC Cricket World Cup 2019", intent.getStringExtra("Name"));
        assertEquals("https://www.cricbuzz.com/cricket-match/live-scores", intent.getStringExtra("Urls"));
    }

    @Test
    public void withoutNetworkTheInterstitialErrorToastsAndStillConfirms() throws Exception {
        Activity guide = App.guide(0, 0);
        App.offline();
        // Offline, the interstitial's error report still leads to the confirm dialog.
        assertTrue(App.confirm(guide).isShowing());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error: No network"));
    }

    @Test
    public void backWhileTheInterstitialLoadsShowsNoDialogAfterIt() throws Exception {
        // Runs once online and once offline, so both the loaded report and the error report are
        // covered.
        for (boolean online : new boolean[] {true, false}) {
            Lcmt_Guide guide = (Lcmt_Guide) App.guide(0, 0);
            if (!online) {
                App.offline();
            }
            guide.findViewById(R.id.final_lctmg).performClick();
            // Back is pressed before the looper runs the posted report; after idling, no dialog
            // may be showing.
            guide.onBackPressed();
            App.idle();
            assertFalse(guide.mdialog.isShowing());
        }
    }

    @Test
    public void homeReturnsToTheStartScreenAndBackFinishes() throws Exception {
        Activity guide = App.guide(0, 0);
        App.tap(guide, R.id.iv_home_lctmg);
        Intent intent = shadowOf(guide).getNextStartedActivity();
        assertEquals(Lcmt_Starts.class.getName(), intent.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TOP makes Android return to the start screen already on the back
        // stack and close the screens above it.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

        App.tap(guide, R.id.iv_back_lctmg);
        assertTrue(guide.isFinishing());
    }
}
