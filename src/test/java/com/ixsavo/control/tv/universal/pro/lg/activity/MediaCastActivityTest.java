/*
 * Checks the music cast control screen under Robolectric. Each test starts from a track tapped in
 * MusicListActivity and waits until StandInTv has fetched its URL, then drives MediaCastActivity's
 * buttons. The results are read back from StandInTv.commands(), from the MediaPlayerManager
 * singleton and from the screen's views. MediaRig.pass advances app time so that progress updates
 * and the end of a track actually happen.
 */
package com.ixsavo.control.tv.universal.pro.lg.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.connectsdk.service.StandInTv;
import com.ixsavo.control.tv.universal.pro.lg.AppLauncher;
import com.ixsavo.control.tv.universal.pro.lg.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.tools.PrefsUtils;
import media.MediaPlayerManager;
import media.MediaStoreStandIn;

@RunWith(RobolectricTestRunner.class)
public class MediaCastActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    MediaCastActivity activity;

    /** A minute-long track cast from the music list, which then opens the control screen. */
    @Before
    public void castATrack() throws Exception {
        // The player, the TV, CommonActivity's device and MusicDataStore are static and outlive a
        // test, so they are cleared before any files are written or screens opened.
        MediaRig.reset();
        // The 60000 length is what makes the screen show "01:00" below, and the larger last
        // argument puts long.wav at row 0, ahead of short.wav.
        MediaStoreStandIn.wav(folder.getRoot(), "long.wav", 60000, 2_000_000_000_000L);
        MediaStoreStandIn.wav(folder.getRoot(), "short.wav", 4000, 1_000_000_000_000L);
        MediaStoreStandIn.install(folder.getRoot());
        MediaRig.connectTv();
        // With random play off, next steps from row 0 to row 1 ("short"); the last test flips this
        // same pref through the random/order button.
        PrefsUtils.putPref(ApplicationProvider.getApplicationContext(), "is_open_random_play", false);
        MusicListActivity list = (MusicListActivity) AppLauncher.start(
                new Intent(ApplicationProvider.getApplicationContext(), MusicListActivity.class));
        // Tapping row 0 casts it, fetched(1) blocks until the TV has requested the URL, and the
        // list's recorded start intent is then launched as the control screen.
        AppLauncher.click(MediaRig.row(list.mMusicRlv, 0));
        MediaRig.fetched(1);
        activity = (MediaCastActivity) AppLauncher.start(shadowOf(list).getNextStartedActivity());
    }

    @Test
    public void theButtonsDriveTheTv() throws Exception {
        assertEquals("long", activity.mTitle.getText().toString());
        assertEquals("01:00", activity.mDuration.getText().toString());
        // After 3000 ms of app time playback should be running (the button is selected), and
        // progress is at least 2000 to allow for the time the TV's answer took to arrive.
        MediaRig.pass(3000);
        assertTrue(activity.mPlayOrPause.isSelected());
        int played = activity.mProgressBar.getProgress();
        assertTrue(played >= 2000);

        AppLauncher.click(activity.findViewById(R.id.iv_media_ctrl_play_pause));
        AppLauncher.click(activity.findViewById(R.id.iv_media_ctrl_first_forward));
        AppLauncher.click(activity.findViewById(R.id.iv_media_ctrl_rewind));
        AppLauncher.click(activity.findViewById(R.id.iv_media_ctrl_vol_up));
        AppLauncher.click(activity.findViewById(R.id.iv_media_ctrl_vol_down));
        // Fast forward seeks 15000 ms past the progress read above, so a read of 3000 expects
        // "seek:18000", and rewind seeks to 0; containsAll ignores order and any extra commands.
        assertTrue(StandInTv.commands().containsAll(java.util.List.of("pause", "seek:" + (played + 15000), "seek:0", "volumeUp", "volumeDown")));
        // The single play/pause click above switched playback to paused.
        assertFalse(activity.mPlayOrPause.isSelected());
    }

    @Test
    public void nextCastsTheFollowingTrackAndTheEndOffersReplay() throws Exception {
        AppLauncher.click(activity.findViewById(R.id.iv_media_ctrl_next));
        assertTrue(MediaRig.fetched(2).url.endsWith("/short.wav"));
        assertEquals("short", activity.mTitle.getText().toString());
        // 61000 ms is far past short.wav's 4000 ms length, so the track has ended and the replay
        // button is shown.
        MediaRig.pass(61000);
        assertEquals(View.VISIBLE, activity.mReplay.getVisibility());
        AppLauncher.click(activity.mReplay);
        // Replay casts the same file again as a third fetch and puts the screen back into the
        // playing state.
        assertTrue(MediaRig.fetched(3).url.endsWith("/short.wav"));
        assertEquals(View.VISIBLE, activity.mPlayOrPause.getVisibility());
        assertTrue(activity.mPlayOrPause.isSelected());

        // The pref was set to false in setup, so one tap of the random/order button must turn it
        // on.
        AppLauncher.click(activity.mRandomOrOrder);
        assertTrue((Boolean) PrefsUtils.getPref(activity, "is_open_random_play", false));
    }

    @Test
    public void powerEndsTheSession() throws Exception {
        // Power must do three things: send stop to the TV, stop the shared player and close the
        // screen.
        AppLauncher.click(activity.findViewById(R.id.iv_media_ctrl_power));
        assertTrue(StandInTv.commands().contains("stop"));
        assertTrue(MediaPlayerManager.getInstance().stopped);
        assertTrue(activity.isFinishing());
    }
}
