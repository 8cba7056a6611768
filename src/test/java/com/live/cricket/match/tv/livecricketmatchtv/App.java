/*
 * Builds each screen of the app under Robolectric by following the intents that the screen before
 * it started. Every helper starts again from a fresh splash: starts() waits out the splash, boli()
 * taps start, select() picks a language, guide() clicks a list row and opentv() confirms the
 * dialog. tap() and the row click idle the main looper afterwards, because ad loads report there
 * and the next screen is started only once that report runs. offline() changes only connectivity
 * checks made after it.
 */
package com.live.cricket.match.tv.livecricketmatchtv;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.ListView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Walks the app from its launcher as a user would: each screen is built from the intent that the
 * screen before it started.
 */
final class App {
    private App() {
    }

    static void idle() {
        // Runs the tasks already due on the main looper, such as posted ad load reports; tasks
        // posted for a later time stay queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void offline() {
        // null means there is no active network at all.
        offline(null);
    }

    /** Sets the active network: none, or one that is not connected. */
    static void offline(NetworkInfo active) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Only connectivity checks made after this call see the new state.
        shadowOf(cm).setActiveNetworkInfo(active);
    }

    static Activity launch() {
        return Robolectric.buildActivity(Lcmt_Splash.class).setup().get();
    }

    /** Builds the activity that {@code from} started last. */
    static Activity next(Activity from) throws ClassNotFoundException {
        // getNextStartedActivity consumes the intent, so each started activity can be followed
        // only once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        // The class is resolved by name, so whatever type the intent targets is the one that gets
        // built.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    static Activity starts() throws ClassNotFoundException {
        Activity splash = launch();
        // 3250 ms is the splash delay; idling for it lets the splash start the next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3250));
        return next(splash);
    }

    static Activity boli() throws ClassNotFoundException {
        Activity starts = starts();
        tap(starts, R.id.btn_start_lctms);
        return next(starts);
    }

    static Activity select(int language) throws ClassNotFoundException {
        Activity boli = boli();
        // Any language other than 0 taps the Hindi entry.
        tap(boli, language == 0 ? R.id.tv_english : R.id.tv_hindi);
        return next(boli);
    }

    static Activity guide(int language, int row) throws ClassNotFoundException {
        Activity select = select(language);
        ListView list = select.findViewById(R.id.listView_lctmsl);
        // The row's view, position and id are passed so the list's item click listener fires as it
        // would for a real tap; the row index also serves as the id.
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        idle();
        return next(select);
    }

    /** Taps the guide's open control; returns the confirm dialog that the interstitial leads to. */
    static Dialog confirm(Activity guide) {
        tap(guide, R.id.final_lctmg);
        // mdialog is read after tap() has idled, because the dialog shows only once the
        // interstitial's report has run.
        return ((Lcmt_Guide) guide).mdialog;
    }

    static Lcmt_Opentv opentv(int row) throws ClassNotFoundException {
        Activity guide = guide(0, row);
        // Always uses English (language 0); yes starts the web screen.
        confirm(guide).findViewById(R.id.yes_od).performClick();
        return (Lcmt_Opentv) next(guide);
    }
}
