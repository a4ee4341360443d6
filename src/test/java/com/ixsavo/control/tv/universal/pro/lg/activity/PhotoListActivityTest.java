/*
 * Tests the photo list screen with two photos in DCIM/Camera, one in Pictures and a connected TV.
 * Album rows open a grid of that album's photos, back returns to the albums, and "All photos"
 * lists every photo. A tapped photo is fetched by StandInTv and shown with a displayImage command.
 * After a pause/resume, the play bar's slideshow steps every two seconds until it is stopped.
 */
package com.ixsavo.control.tv.universal.pro.lg.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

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

import java.io.File;

import media.MediaStoreStandIn;

@RunWith(RobolectricTestRunner.class)
public class PhotoListActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    ActivityController<PhotoListActivity> controller;
    PhotoListActivity activity;

    /** Two photos in DCIM/Camera and one in Pictures, a connected TV, and the photo list as the cast tab opens it. */
    @Before
    public void openTheList() throws Exception {
        MediaRig.reset();
        File root = folder.getRoot();
        // The album names and counts asserted below come from these folders: "Camera" with two
        // photos and Pictures with one; beach.png, with the largest last argument, is the newest.
        MediaStoreStandIn.file(root, "DCIM/Camera/beach.png", MediaStoreStandIn.PNG, 0, 3_000_000_000_000L);
        MediaStoreStandIn.file(root, "DCIM/Camera/sunset.png", MediaStoreStandIn.PNG, 0, 2_000_000_000_000L);
        MediaStoreStandIn.file(root, "Pictures/shot.png", MediaStoreStandIn.PNG, 0, 1_000_000_000_000L);
        MediaStoreStandIn.install(root);
        MediaRig.connectTv();
        controller = Robolectric.buildActivity(PhotoListActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), PhotoListActivity.class)).setup();
        activity = controller.get();
        AppLauncher.idle();
    }

    @After
    public void closeTheList() {
        controller.destroy();
    }

    @Test
    public void albumsOpenTheirGridAndBackReturnsAndAllPhotosListsEveryPhoto() throws Exception {
        assertEquals(2, activity.mAlbumRlv.getAdapter().getItemCount());
        AppLauncher.click(MediaRig.row(activity.mAlbumRlv, 0));
        assertEquals(View.VISIBLE, activity.mAlbumListRlv.getVisibility());
        assertEquals("Camera", activity.mTitle.getText().toString());
        assertEquals(2, activity.mAlbumListRlv.getAdapter().getItemCount());

        // Back closes the album grid, shows the album list again and resets the title to "Photo".
        AppLauncher.click(activity.findViewById(R.id.iv_back));
        assertEquals(View.GONE, activity.mAlbumListRlv.getVisibility());
        assertEquals(View.VISIBLE, activity.mAlbumRlv.getVisibility());
        assertEquals("Photo", activity.mTitle.getText().toString());
        AppLauncher.click(activity.mAllPhoto);
        assertEquals(View.VISIBLE, activity.mAllPhotoRlv.getVisibility());
        assertEquals(3, activity.mAllPhotoRlv.getAdapter().getItemCount());
    }

    @Test
    public void aTappedPhotoIsShownOnTheTvAndThePlayBarSlideshowStepsEveryTwoSeconds() throws Exception {
        AppLauncher.click(MediaRig.row(activity.mAlbumRlv, 0));
        // Row 1 of the Camera grid is sunset.png, because the newer beach.png takes row 0.
        AppLauncher.click(MediaRig.row(activity.mAlbumListRlv, 1));
        StandInTv.Fetch fetch = MediaRig.fetched(1);
        assertTrue(fetch.url.endsWith("/sunset.png"));
        // The TV fetched exactly as many bytes as were written for the photo.
        assertEquals(MediaStoreStandIn.PNG.length, fetch.bytes);
        assertTrue(StandInTv.commands().get(0).startsWith("displayImage:"));
        assertEquals(PhotoCastActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        controller.pause().resume();
        assertEquals(View.VISIBLE, activity.mPlayBar.getVisibility());
        assertEquals("sunset", activity.mPlayingName.getText().toString());
        // Starting the slideshow on sunset, the last photo of the album, makes the 2000 ms step
        // wrap to beach and update the bar's name.
        AppLauncher.click(activity.mPlayOrPause);
        MediaRig.pass(2000);
        assertTrue(MediaRig.fetched(2).url.endsWith("/beach.png"));
        assertEquals("beach", activity.mPlayingName.getText().toString());
        // The second tap stops the slideshow, so after another 4000 ms no third fetch has
        // happened.
        AppLauncher.click(activity.mPlayOrPause);
        MediaRig.pass(4000);
        assertEquals(2, StandInTv.fetches().size());
    }
}
