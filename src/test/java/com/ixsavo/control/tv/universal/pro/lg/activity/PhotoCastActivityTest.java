/*
 * Tests the photo control screen. Each test first casts the newest of three photos from the list's
 * "All photos" view and opens PhotoCastActivity from the list's start intent. A swipe of the big
 * photo pager, a tapped thumbnail or the slideshow each cast a photo, and these show up as further
 * StandInTv fetches and as changes to the player's currentIndex. Power goes through
 * PhotoStopDialog before it ends the cast.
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
import com.ixsavo.control.tv.universal.pro.lg.view.dialog.PhotoStopDialog;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import media.MediaPlayerManager;
import media.MediaStoreStandIn;

@RunWith(RobolectricTestRunner.class)
public class PhotoCastActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    PhotoCastActivity activity;

    /** Three photos; the first is tapped in "All photos", which casts it and opens the photo control screen. */
    @Before
    public void castTheFirstPhoto() throws Exception {
        MediaRig.reset();
        File root = folder.getRoot();
        for (int i = 0; i < 3; i++) {
            // Each photo's last argument is 1000000 lower than the one before, so photo0 is newest
            // and sorts first.
            MediaStoreStandIn.file(root, "DCIM/photo" + i + ".png", MediaStoreStandIn.PNG, 0, 3_000_000_000_000L - i * 1000_000L);
        }
        MediaStoreStandIn.install(root);
        MediaRig.connectTv();
        PhotoListActivity list = (PhotoListActivity) AppLauncher.start(
                new Intent(ApplicationProvider.getApplicationContext(), PhotoListActivity.class));
        // The "All photos" tab must be chosen before its list has rows to tap.
        AppLauncher.click(list.mAllPhoto);
        AppLauncher.click(MediaRig.row(list.mAllPhotoRlv, 0));
        MediaRig.fetched(1);
        activity = (PhotoCastActivity) AppLauncher.start(shadowOf(list).getNextStartedActivity());
    }

    @Test
    public void aSwipeAndAThumbnailCastTheirPhotoAndTheSlideshowSteps() throws Exception {
        // The 1000 ms pass lets the smooth scroll settle on page 1, which casts photo1.
        activity.mBigPhotoRlv.smoothScrollToPosition(1);
        MediaRig.pass(1000);
        assertTrue(MediaRig.fetched(2).url.endsWith("/photo1.png"));
        assertEquals(1, MediaPlayerManager.getInstance().currentIndex);

        AppLauncher.click(MediaRig.row(activity.mCastPhotoRlv, 2));
        assertTrue(MediaRig.fetched(3).url.endsWith("/photo2.png"));
        // Starting the slideshow from photo2, the last photo, makes the step after 2000 ms wrap to
        // photo0 (index 0).
        AppLauncher.click(activity.mPlayOrPause);
        MediaRig.pass(2000);
        assertTrue(MediaRig.fetched(4).url.endsWith("/photo0.png"));
        assertEquals(0, MediaPlayerManager.getInstance().currentIndex);
        // The second tap stops the slideshow, so 4000 ms later the fetch count is still 4.
        AppLauncher.click(activity.mPlayOrPause);
        MediaRig.pass(4000);
        assertEquals(4, StandInTv.fetches().size());
    }

    @Test
    public void powerAsksFirstNoStaysAndYesEndsTheCast() throws Exception {
        AppLauncher.click(activity.findViewById(R.id.iv_photo_cast_power));
        assertTrue(PhotoStopDialog.instance.isShowing());
        AppLauncher.click(PhotoStopDialog.instance.findViewById(R.id.tv_photo_no));
        assertFalse(activity.isFinishing());
        // "No" only closes the dialog: the screen stays open and no stop is sent.
        assertTrue(StandInTv.commands().stream().noneMatch("stop"::equals));

        AppLauncher.click(activity.findViewById(R.id.iv_photo_cast_power));
        // The shown dialog is kept in a local so the one that was clicked is the one checked
        // afterwards.
        PhotoStopDialog dialog = PhotoStopDialog.instance;
        AppLauncher.click(dialog.findViewById(R.id.tv_photo_yes));
        assertFalse(dialog.isShowing());
        assertTrue(StandInTv.commands().contains("stop"));
        // "Yes" sends stop to the TV, releases the shared player and finishes the screen.
        assertTrue(MediaPlayerManager.getInstance().released);
        assertTrue(activity.isFinishing());
    }
}
