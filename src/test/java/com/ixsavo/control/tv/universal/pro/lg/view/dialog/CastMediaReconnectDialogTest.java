/*
 * One Robolectric test of the music list's reconnect flow. It connects a device, writes a single
 * WAV into a temporary folder served by MediaStoreStandIn, starts MusicListActivity and then drops
 * the TV. Tapping the first track opens CastMediaReconnectDialog, which does not fetch at once.
 * After 2 seconds of looper time it lists one TV, and tapping that TV opens a PinDialog. Sending
 * the PIN reconnects the device, closes the dialog and selects the connect icon. The
 * connectsdk.standin system properties are set for the run, StandInTv.reset() is called after each
 * change, and tearDown clears them.
 */
package com.ixsavo.control.tv.universal.pro.lg.view.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.StandInTv;
import com.ixsavo.control.tv.universal.pro.lg.AppLauncher;
import com.ixsavo.control.tv.universal.pro.lg.CommonActivity;
import com.ixsavo.control.tv.universal.pro.lg.R;
import com.ixsavo.control.tv.universal.pro.lg.activity.MusicListActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import media.MediaPlayerManager;
import media.MediaStoreStandIn;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CastMediaReconnectDialogTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void tearDown() {
        // System properties outlive the test, so both are cleared to keep later tests from seeing
        // them.
        System.clearProperty("connectsdk.standin.tvs");
        System.clearProperty("connectsdk.standin.pin");
    }

    @Test
    public void withTheTvDroppedATapRescansListsItAndReconnectsAfterThePin() throws Exception {
        System.setProperty("connectsdk.standin.tvs", "127.0.0.1/Living Room TV");
        // Stops any playback left in the shared MediaPlayerManager before the flow starts.
        MediaPlayerManager.getInstance().stopPlayback();
        StandInTv.reset();
        ConnectableDevice tv = new ConnectableDevice("127.0.0.1", "Living Room TV", "02:00:7f:00:00:01");
        tv.connect();
        CommonActivity.setDevice(tv);
        // Writes a 2000 ms WAV so that, once install points the media store at this folder, the
        // list shows exactly one track at position 0.
        MediaStoreStandIn.wav(folder.getRoot(), "song.wav", 2000, 1_000_000_000_000L);
        MediaStoreStandIn.install(folder.getRoot());
        MusicListActivity list = (MusicListActivity) AppLauncher.start(
                new Intent(ApplicationProvider.getApplicationContext(), MusicListActivity.class));
        // The TV is dropped only after the list has loaded while connected, so the tap below meets
        // a disconnected device. The PIN property is set afterwards, ahead of the reconnect.
        tv.disconnect();
        System.setProperty("connectsdk.standin.pin", "1234");
        StandInTv.reset();
        AppLauncher.idle();

        RecyclerView tracks = list.findViewById(R.id.rlv_music_list);
        // The list is measured and laid out by hand at 1080x1920 so that position 0 has a view
        // holder to click.
        tracks.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        tracks.layout(0, 0, 1080, 1920);
        tracks.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppLauncher.idle();
        CastMediaReconnectDialog dialog = list.reconnectDialog;
        assertTrue(dialog.getDialog().isShowing());
        // Right after the tap the dialog is showing but nothing has been fetched yet; the scan
        // only runs once the clock moves on.
        assertTrue(StandInTv.fetches().isEmpty());
        // Advances the main looper by 2 s so the delayed scan and its callbacks run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        AppLauncher.idle();

        assertEquals(View.VISIBLE, dialog.getBinding().rvDevice.getVisibility());
        assertEquals(1, dialog.getDevices().size());
        View row = dialog.getBinding().rvDevice.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Living Room TV", ((TextView) row.findViewById(R.id.tv_device_name)).getText().toString());
        row.findViewById(R.id.cl_device).performClick();
        AppLauncher.idle();
        // The PIN prompt is the latest dialog, opened by the tap on the device row.
        Dialog pin = ShadowDialog.getLatestDialog();
        assertTrue(pin instanceof PinDialog);
        ((TextView) pin.findViewById(R.id.et_pin)).setText("1234");
        pin.findViewById(R.id.tv_send).performClick();
        AppLauncher.idle();

        assertTrue(CommonActivity.isConnected());
        assertNotNull(dialog.selectedDevice);
        // isAdded is false once the dialog fragment has dismissed itself after connecting.
        assertFalse(dialog.isAdded());
        assertTrue(list.findViewById(R.id.iv_connect).isSelected());
    }
}
