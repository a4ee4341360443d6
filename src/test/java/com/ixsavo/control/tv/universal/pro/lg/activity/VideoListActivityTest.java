/*
 * Tests VideoListActivity over videos laid out in a TemporaryFolder with MediaStoreStandIn, with a
 * TV connected through MediaRig. setUp resets MediaRig and sets is_open_random_play off, so each
 * test starts from the same state. open installs the folder, connects the TV, builds the activity
 * through setup and idles, and returns the controller so a test can pause and resume it. The tests
 * check row text, that a tap makes the TV fetch the file and opens MediaCastActivity, that the
 * green highlight moves with previous and next, and the playing row's progress.
 */
package com.ixsavo.control.tv.universal.pro.lg.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.connectsdk.service.StandInTv;
import com.ixsavo.control.tv.universal.pro.lg.AppLauncher;
import com.ixsavo.control.tv.universal.pro.lg.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.util.HashSet;

import app.tools.PrefsUtils;
import media.MediaStoreStandIn;

@RunWith(RobolectricTestRunner.class)
public class VideoListActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        MediaRig.reset();
        PrefsUtils.putPref(ApplicationProvider.getApplicationContext(), "is_open_random_play", false);
    }

    /** The phone's videos as the folder holds them, a connected TV, and the list as the cast tab opens it. */
    private ActivityController<VideoListActivity> open() throws Exception {
        MediaStoreStandIn.install(folder.getRoot());
        MediaRig.connectTv();
        ActivityController<VideoListActivity> controller = Robolectric.buildActivity(VideoListActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), VideoListActivity.class)).setup();
        AppLauncher.idle();
        return controller;
    }

    @Test
    public void aTappedVideoIsFetchedByTheTvAndPreviousWrapsToTheLast() throws Exception {
        // holiday gets the larger last argument and shows as row 0, ahead of party. Its contents
        // are empty, so the fetched byte count must equal a length of 0.
        File holiday = MediaStoreStandIn.file(folder.getRoot(), "Movies/holiday.mp4", new byte[0], 20000, 2_000_000_000_000L);
        MediaStoreStandIn.file(folder.getRoot(), "Movies/party.mp4", new byte[0], 10000, 1_000_000_000_000L);
        ActivityController<VideoListActivity> controller = open();
        VideoListActivity activity = controller.get();
        View first = MediaRig.row(activity.mVideoRlv, 0);
        assertEquals("holiday", ((TextView) first.findViewById(R.id.tv_video_name)).getText().toString());
        assertEquals("mp4", ((TextView) first.findViewById(R.id.tv_video_type)).getText().toString());

        AppLauncher.click(first);
        // fetched(1) returns the TV's first fetch; its url ends with the tapped file's name.
        StandInTv.Fetch fetch = MediaRig.fetched(1);
        assertTrue(fetch.url.endsWith("/holiday.mp4"));
        assertEquals(holiday.length(), fetch.bytes);
        assertEquals(MediaCastActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The tapped row's name turns #00CE6D as the playing highlight.
        assertEquals(Color.parseColor("#00CE6D"), ((TextView) first.findViewById(R.id.tv_video_name)).getCurrentTextColor());

        // After a pause and resume the play bar is visible. Previous from row 0 wraps to the last
        // row, here party at row 1, and row 0 returns to white.
        controller.pause().resume();
        assertEquals(View.VISIBLE, activity.mPlayBar.getVisibility());
        AppLauncher.click(activity.findViewById(R.id.iv_play_bar_pre));
        assertTrue(MediaRig.fetched(2).url.endsWith("/party.mp4"));
        assertEquals("party", activity.mPlayingName.getText().toString());
        View second = MediaRig.row(activity.mVideoRlv, 1);
        assertEquals(Color.parseColor("#00CE6D"), ((TextView) second.findViewById(R.id.tv_video_name)).getCurrentTextColor());
        assertEquals(Color.WHITE, ((TextView) first.findViewById(R.id.tv_video_name)).getCurrentTextColor());
    }

    @Test
    public void afterAJumpDownTheListNextHighlightsTheFollowingRow() throws Exception {
        for (int i = 0; i < 12; i++) {
            // Twelve files with the last argument falling by 1,000,000 each, so v0 is row 0 and
            // v11 is row 11.
            MediaStoreStandIn.wav(folder.getRoot(), "Movies/v" + i + ".mp4", 20000, 2_000_000_000_000L - i * 1_000_000L);
        }
        ActivityController<VideoListActivity> controller = open();
        VideoListActivity activity = controller.get();
        RecyclerView list = activity.mVideoRlv;
        // After the jump and next, row 10 is back to white and row 11 is green.
        MediaRig.nextAfterAJumpDown(controller, list, 11);
        assertEquals(Color.WHITE, ((TextView) list.findViewHolderForAdapterPosition(10).itemView.findViewById(R.id.tv_video_name)).getCurrentTextColor());
        assertEquals(Color.parseColor("#00CE6D"), ((TextView) list.findViewHolderForAdapterPosition(11).itemView.findViewById(R.id.tv_video_name)).getCurrentTextColor());
        // Each row holder is recorded once, however often it is bound.
        MediaRig.scrollTo(list, 0);
        // If a holder were recorded twice, the set would be smaller than the list.
        assertEquals(new HashSet<>(activity.adapter.holders).size(), activity.adapter.holders.size());
    }

    @Test
    public void thePlayingRowsProgressFollowsThePosition() throws Exception {
        // A video of 20 s: the stand-in reads the length from a WAV header.
        MediaStoreStandIn.wav(folder.getRoot(), "Movies/holiday.mp4", 20000, 2_000_000_000_000L);
        MediaStoreStandIn.install(folder.getRoot());
        MediaRig.connectTv();
        // This test starts the activity through AppLauncher instead of open, so it installs the
        // folder and connects the TV itself.
        VideoListActivity activity = (VideoListActivity) AppLauncher.start(
                new Intent(ApplicationProvider.getApplicationContext(), VideoListActivity.class));
        AppLauncher.click(MediaRig.row(activity.mVideoRlv, 0));
        MediaRig.fetched(1);
        // pass(3000) moves playback 3 s into the 20 s video; the progress bar must be visible and
        // read 3000 within a tolerance of 1000.
        MediaRig.pass(3000);
        ProgressBar progress = MediaRig.row(activity.mVideoRlv, 0).findViewById(R.id.progress_video_play);
        assertEquals(View.VISIBLE, progress.getVisibility());
        assertEquals(3000, progress.getProgress(), 1000);
    }
}
