/*
 * Static helpers shared by the media screen tests. reset clears the singletons that outlive a test
 * (player, TV, data store, current device), and connectTv installs a connected ConnectableDevice
 * as CommonActivity's device. row and scrollTo force a RecyclerView layout so row holders exist.
 * pass and fetched advance Robolectric's main looper; fetched is the usual sync point: it waits
 * for StandInTv's fetches and then lets their callbacks run.
 */
package com.ixsavo.control.tv.universal.pro.lg.activity;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.StandInTv;
import com.ixsavo.control.tv.universal.pro.lg.AppLauncher;
import com.ixsavo.control.tv.universal.pro.lg.CommonActivity;
import com.ixsavo.control.tv.universal.pro.lg.R;

import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import media.MediaPlayerManager;
import media.MusicDataStore;

/** What the media screen tests share: a fresh TV and player, a connected TV, laid-out rows, waiting. */
final class MediaRig {
    /**
     * Playback is stopped before the playlist is emptied, so nothing keeps playing an index into a
     * cleared list; the static WifiRemoteActivity.handler is dropped so no earlier screen's
     * handler is reused.
     */
    static void reset() {
        MediaPlayerManager player = MediaPlayerManager.getInstance();
        player.stopPlayback();
        StandInTv.reset();
        CommonActivity.setDevice(null);
        player.playlist.clear();
        player.currentIndex = 0;
        player.mediaType = null;
        MusicDataStore.items.clear();
        MusicDataStore.videoList.clear();
        MusicDataStore.photoAlbums.clear();
        WifiRemoteActivity.handler = null;
    }

    static ConnectableDevice connectTv() throws Exception {
        ConnectableDevice tv = new ConnectableDevice("127.0.0.1", "Stand-in TV", "02:00:7f:00:00:01");
        tv.connect();
        CommonActivity.setDevice(tv);
        // Lets the connection callbacks posted by connect() run before any screen reads the
        // device.
        AppLauncher.idle();
        return tv;
    }

    /** The row at position of a list, laid out so its views exist. */
    static View row(RecyclerView list, int position) {
        // A RecyclerView binds holders only during layout, so it is measured and laid out at
        // 1080x1920 first; rows outside that area have no holder, and the assert then fails early.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull(holder);
        return holder.itemView;
    }

    /** Lays the list out 300 px high, scrolled to show position, as a user's jump down or up leaves it. */
    static void scrollTo(RecyclerView list, int position) {
        // scrollToPosition only takes effect on the next layout, hence the measure and layout
        // after it; the 300 px height keeps only a few rows bound, so holders are recycled between
        // positions.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 300);
    }

    /** Jumps from the top to the list's last row, taps the row before it, then presses the play bar's next. */
    static void nextAfterAJumpDown(ActivityController<?> controller, RecyclerView list, int last) throws Exception {
        // Going to the top first and then to the last row makes the bottom rows reuse holders that
        // were bound at the top, which is the case being tested.
        scrollTo(list, 0);
        scrollTo(list, last);
        // The tapped row last - 1 becomes the current track; pause/resume refreshes the play bar,
        // next then plays row last, and the final scrollTo re-lays out so the rows rebind with the
        // new playing marker.
        AppLauncher.click(list.findViewHolderForAdapterPosition(last - 1).itemView);
        fetched(1);
        controller.pause().resume();
        AppLauncher.click(controller.get().findViewById(R.id.iv_play_bar_next));
        scrollTo(list, last);
    }

    /** Lets millis of app time pass, with the background work it hands on. */
    static void pass(long millis) throws Exception {
        // Idling both before and after the time step runs work that was queued beforehand as well
        // as work posted by tasks that fire during the step.
        AppLauncher.idle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        AppLauncher.idle();
    }

    /** Waits until the stand-in TV has fetched count media URLs, then lets their answers arrive. */
    static StandInTv.Fetch fetched(int count) throws Exception {
        // Fails with the fetches seen so far if count is not reached within the 10000 limit;
        // pass(10) then lets the answers be handled, and count - 1 is the zero-based index, so
        // fetched(3) returns the third fetch.
        if (!StandInTv.awaitFetches(count, 10000)) throw new AssertionError("the TV fetched " + StandInTv.fetches());
        pass(10);
        return StandInTv.fetches().get(count - 1);
    }
}
