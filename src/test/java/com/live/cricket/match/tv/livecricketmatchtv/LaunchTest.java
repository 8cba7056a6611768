/*
 * Checks the launch sequence: the splash starts the start screen exactly when its 3250 ms delay
 * ends, then finishes, and the start screen's control opens the language picker while the start
 * screen stays.
 */
package com.live.cricket.match.tv.livecricketmatchtv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Test
    public void splashOpensStartScreenAfterItsDelayAndFinishes() throws Exception {
        long start = SystemClock.uptimeMillis();
        Activity splash = App.launch();
        // Idles to one millisecond before the delay ends, measured from before the splash was
        // built, so time spent building it counts toward the delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(start + 3249 - SystemClock.uptimeMillis()));
        assertNull(shadowOf(splash).peekNextStartedActivity());
        assertFalse(splash.isFinishing());

        // This last millisecond reaches the delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertTrue(App.next(splash) instanceof Lcmt_Starts);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void startControlOpensLanguagePickerAndStays() throws Exception {
        Activity starts = App.starts();
        App.tap(starts, R.id.btn_start_lctms);
        assertEquals(Lcmt_Boli.class.getName(), shadowOf(starts).getNextStartedActivity().getComponent().getClassName());
        // The start screen is not finished, so back returns to it.
        assertFalse(starts.isFinishing());
    }
}
