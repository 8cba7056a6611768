/*
 * Checks the category list screen: its header and ten rows follow the language chosen on the
 * picker, and a row click starts the guide after the interstitial reports, carrying the language
 * position and the row's name and URL. It also checks the back control.
 */
package com.live.cricket.match.tv.livecricketmatchtv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SelectTest {
    private static String row(ListView list, int i) {
        // Builds the row's view through the adapter without a recycled view, then reads its name
        // text.
        return ((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.tv_items_lv_lctmc)).getText().toString();
    }

    @Test
    public void headerAndTenRowsInTheChosenLanguage() throws Exception {
        Activity english = App.select(0);
        ListView list = english.findViewById(R.id.listView_lctmsl);
        assertEquals("Live Cricket TV Free", ((TextView) english.findViewById(R.id.tv_head_lctmsl)).getText().toString());
        assertEquals(10, list.getAdapter().getCount());
        assertEquals("IPL 2019", row(list, 0));
        assertEquals("Blind Cricket", row(list, 9));

        Activity hindi = App.select(1);
        list = hindi.findViewById(R.id.listView_lctmsl);
        assertEquals("लाइव क्रिकेट टीवी फ्री", ((TextView) hindi.findViewById(R.id.tv_head_lctmsl)).getText().toString());
        assertEquals(10, list.getAdapter().getCount());
        assertEquals("ब्लाइंड क्रिकेट", row(list, 9));
    }

    @Test
    public void aRowOpensTheGuideWithItsNameAndUrlAfterTheInterstitial() throws Exception {
        // Each case holds, as strings, the language position, the row index, the expected name and
        // the expected URL.
        String[][] cases = {{"0", "2", "One-Day Internation", "http://www.espncricinfo.com/"},
                {"1", "4", "टेस्ट मैच", "https://sports.ndtv.com/cricket/live-scores"}};
        for (String[] c : cases) {
            int position = Integer.parseInt(c[0]);
            int i = Integer.parseInt(c[1]);
            Activity select = App.select(position);
            ListView list = select.findViewById(R.id.listView_lctmsl);
            ListAdapter adapter = list.getAdapter();
            // The click passes the adapter's own id for the row.
            list.performItemClick(adapter.getView(i, null, list), i, adapter.getItemId(i));
            // Nothing is started until the interstitial's report runs.
            assertNull(shadowOf(select).peekNextStartedActivity());

            App.idle();
            Intent intent = shadowOf(select).getNextStartedActivity();
            assertEquals(Lcmt_Guide.class.getName(), intent.getComponent().getClassName());
            assertEquals(position, intent.getIntExtra("Position", -1));
            assertEquals(c[2], intent.getStringExtra("Name"));
            assertEquals(c[3], intent.getStringExtra("Urls"));
        }
    }

    @Test
    public void backFinishesTheScreen() throws Exception {
        Activity select = App.select(0);
        App.tap(select, R.id.iv_back_lctmsl);
        assertTrue(select.isFinishing());
    }
}
