/*
 * Tests the music list screen against two phone tracks and a connected TV. A tapped row or search
 * result casts its file, which StandInTv fetches over HTTP. The screen then starts
 * MediaCastActivity, and after a pause/resume it shows a play bar that can step, pause and close.
 * The controller is kept so tests can pause/resume the screen (which refreshes the play bar) and
 * destroy it in @After.
 */
package com.ixsavo.control.tv.universal.pro.lg.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.connectsdk.service.StandInTv;
import com.ixsavo.control.tv.universal.pro.lg.AppLauncher;
import com.ixsavo.control.tv.universal.pro.lg.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.util.HashSet;
import java.util.List;

import media.MediaPlayerManager;
import media.MediaStoreStandIn;

@RunWith(RobolectricTestRunner.class)
public class MusicListActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    File first;
    File second;
    ActivityController<MusicListActivity> controller;
    MusicListActivity activity;

    /** Two tracks on the phone (the first the newest), a connected TV, and the music list as the cast tab opens it. */
    @Before
    public void openTheList() throws Exception {
        MediaRig.reset();
        // first.wav gets the larger last argument, so it is row 0 and second.wav is row 1.
        first = MediaStoreStandIn.wav(folder.getRoot(), "Music/first.wav", 3000, 2_000_000_000_000L);
        second = MediaStoreStandIn.wav(folder.getRoot(), "Music/second.wav", 5000, 1_000_000_000_000L);
        MediaStoreStandIn.install(folder.getRoot());
        MediaRig.connectTv();
        controller = Robolectric.buildActivity(MusicListActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), MusicListActivity.class)).setup();
        activity = controller.get();
        // Lets the list's loading and binding that were posted during setup finish before tests
        // read the adapter.
        AppLauncher.idle();
    }

    @After
    public void closeTheList() {
        controller.destroy();
    }

    @Test
    public void aTappedTrackIsFetchedByTheTvAndThePlayBarStepsAndPauses() throws Exception {
        assertEquals(2, activity.mMusicRlv.getAdapter().getItemCount());
        AppLauncher.click(MediaRig.row(activity.mMusicRlv, 0));
        StandInTv.Fetch fetch = MediaRig.fetched(1);
        assertTrue(fetch.url, fetch.url.endsWith("/first.wav"));
        // Status 200 and a byte count equal to the file's length show the TV received the whole
        // file.
        assertEquals(200, fetch.status);
        assertEquals(first.length(), fetch.bytes);
        assertEquals(MediaCastActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The play bar is filled in when the screen resumes, so it is cycled as on a return from
        // the control screen.
        controller.pause().resume();
        assertEquals(View.VISIBLE, activity.mPlayBar.getVisibility());
        assertEquals("first", activity.mPlayingName.getText().toString());
        MediaRig.pass(1500);
        TextView played = MediaRig.row(activity.mMusicRlv, 0).findViewById(R.id.tv_music_played_time);
        assertEquals(View.VISIBLE, played.getVisibility());
        // 1500 ms of playback shows as whole seconds, "00:01", followed by a slash.
        assertEquals("00:01/", played.getText().toString());

        // With two tracks, next goes from first to second and then wraps back to first, making
        // three fetches in all.
        AppLauncher.click(activity.findViewById(R.id.iv_play_bar_next));
        assertTrue(MediaRig.fetched(2).url.endsWith("/second.wav"));
        assertEquals("second", activity.mPlayingName.getText().toString());
        AppLauncher.click(activity.findViewById(R.id.iv_play_bar_next));
        assertTrue(MediaRig.fetched(3).url.endsWith("/first.wav"));

        AppLauncher.click(activity.findViewById(R.id.iv_play_bar_play_pause));
        assertTrue(StandInTv.commands().contains("pause"));
        assertFalse(activity.mPlayOrPause.isSelected());
        assertFalse(MediaPlayerManager.getInstance().isPlaying());
    }

    @Test
    public void afterAJumpDownTheListNextMarksTheFollowingRowAsPlaying() throws Exception {
        // Rebuilds the world with 12 more tracks whose last arguments are all lower than both
        // setup tracks. t0..t11 therefore take rows 2..13, and the last row is 13.
        controller.destroy();
        for (int i = 0; i < 12; i++) {
            MediaStoreStandIn.wav(folder.getRoot(), "Music/t" + i + ".wav", 3000, 900_000_000_000L - i * 1_000_000L);
        }
        MediaStoreStandIn.install(folder.getRoot());
        MediaRig.reset();
        MediaRig.connectTv();
        controller = Robolectric.buildActivity(MusicListActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), MusicListActivity.class)).setup();
        activity = controller.get();
        AppLauncher.idle();
        RecyclerView list = activity.mMusicRlv;
        // Row 12 is tapped and next moves the playing mark to row 13, so only row 13 may show the
        // played time, even after holders were recycled by the jump.
        MediaRig.nextAfterAJumpDown(controller, list, 13);
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(12).itemView.findViewById(R.id.tv_music_played_time).getVisibility());
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(13).itemView.findViewById(R.id.tv_music_played_time).getVisibility());
        // Each row holder is recorded once, however often it is bound.
        MediaRig.scrollTo(list, 0);
        assertEquals(new HashSet<>(activity.musicAdapter.holders).size(), activity.musicAdapter.holders.size());
    }

    @Test
    public void theCastTabAsksForTheAudioPermissionAndOpensTheListOnceItIsGranted() throws Exception {
        // The property is set only for this test and cleared in finally, so later tests in the
        // same JVM do not see it.
        System.setProperty("connectsdk.standin.tvs", "127.0.0.2/Living Room TV");
        try {
            Intent intent = new Intent(activity, WifiRemoteActivity.class).putExtra("nick_name", "Living Room")
                    .putExtra("ip", "127.0.0.2").putExtra("mac", "02:00:7f:00:00:02").putExtra("remote_style", 1);
            ActivityController<WifiRemoteActivity> tab = Robolectric.buildActivity(WifiRemoteActivity.class, intent).setup();
            WifiRemoteActivity remote = tab.get();
            MediaRig.pass(1000);
            AppLauncher.click(remote.findViewById(R.id.iv_bg_music));
            // Robolectric records the permission request as a started activity with this action;
            // reading it also removes it, so the next started activity read below is the list.
            assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(remote).getNextStartedActivity().getAction());
            ShadowActivity.PermissionsRequest asked = shadowOf(remote).getLastRequestedPermission();
            assertEquals(List.of("android.permission.READ_MEDIA_AUDIO"), List.of(asked.requestedPermissions));
            // The permission is granted at the app level and the result delivered by hand, since
            // the test itself plays the user's answer to the dialog.
            shadowOf(activity.getApplication()).grantPermissions(asked.requestedPermissions);
            remote.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
            AppLauncher.idle();
            assertEquals(MusicListActivity.class.getName(), shadowOf(remote).getNextStartedActivity().getComponent().getClassName());
            tab.destroy();
        } finally {
            System.clearProperty("connectsdk.standin.tvs");
        }
    }

    @Test
    public void aSearchResultCastsItsOwnTrack() throws Exception {
        // "SEC" matches only second.wav, so matching ignores case.
        activity.mSearchView.setText("SEC");
        assertEquals(View.VISIBLE, activity.mMusicSearchRlv.getVisibility());
        assertEquals(1, activity.mMusicSearchRlv.getAdapter().getItemCount());
        AppLauncher.click(MediaRig.row(activity.mMusicSearchRlv, 0));
        assertTrue(MediaRig.fetched(1).url.endsWith("/second.wav"));
        // The search result is row 0 of its own list, but the player's index is 1, the track's
        // position in the full list.
        assertEquals(1, MediaPlayerManager.getInstance().currentIndex);
    }

    @Test
    public void closingThePlayBarStopsTheTvAndKeepsTheBarHidden() throws Exception {
        // Row 1 (second.wav) is cast; pausing and resuming brings up the play bar, which the close
        // button is then pressed on.
        AppLauncher.click(MediaRig.row(activity.mMusicRlv, 1));
        MediaRig.fetched(1);
        controller.pause().resume();
        AppLauncher.click(activity.findViewById(R.id.iv_play_bar_close));
        assertTrue(StandInTv.commands().contains("stop"));
        // A second pause/resume checks that refreshing the screen does not bring the closed bar
        // back.
        controller.pause().resume();
        assertEquals(View.GONE, activity.mPlayBar.getVisibility());
    }
}
