/*
 * Drives activities in Robolectric the way the system and a user would. launch starts the
 * manifest's launcher activity, advances the main looper clock past the splash, then starts each
 * activity the previous one asked for. start, click and idle all end by draining queued work, so a
 * test sees the screen after that work settles. idle covers the main looper, AsyncTask's serial
 * executor and MusicLoader.EXECUTOR.
 */
package com.ixsavo.control.tv.universal.pro.lg;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import media.MusicLoader;

/** Starts the app as the launcher does and follows the activities it starts until one stays. */
public final class AppLauncher {

    public static Activity launch() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = start(intent);
        // The splash counts down about six seconds, then hands over to the next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        // Robolectric only records a started intent, so the loop starts each one itself and stops
        // at the activity that started none, returning it.
        Intent next = shadowOf(activity).getNextStartedActivity();
        while (next != null) {
            activity = start(next);
            next = shadowOf(activity).getNextStartedActivity();
        }
        return activity;
    }

    /** Creates, starts, resumes and focuses the activity of the intent, and lets its first work finish. */
    public static Activity start(Intent intent) throws Exception {
        // The class comes from the intent's component, so the intent must name one; an intent
        // without a component makes getComponent() null.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(cls, intent).setup().windowFocusChanged(true).get();
        idle();
        return activity;
    }

    /** Taps a view and lets what the tap started run (ButterKnife takes a tap only after that). */
    public static void click(View view) throws Exception {
        view.performClick();
        idle();
    }

    /**
     * Runs what the main looper, the AsyncTask queue and the app's background executor have
     * queued, a few rounds, since each may hand work to the others.
     */
    public static void idle() throws Exception {
        for (int i = 0; i < 5; i++) {
            CountDownLatch latch = new CountDownLatch(1);
            // SERIAL_EXECUTOR runs tasks one at a time in order, so the countdown runs only after
            // everything queued before it. A wait that times out is not reported, and the round
            // goes on.
            AsyncTask.SERIAL_EXECUTOR.execute(latch::countDown);
            latch.await(10, TimeUnit.SECONDS);
            // The empty task returns only once that executor has picked it up; get throws a
            // TimeoutException after ten seconds.
            MusicLoader.EXECUTOR.submit(() -> { }).get(10, TimeUnit.SECONDS);
            // Runs the main looper tasks that are due now; five rounds cover work that hops
            // between the queues a few times.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
