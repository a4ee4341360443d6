/*
 * These Robolectric tests cover the Wi-Fi remote screen: how it opens and connects, and the keys,
 * touch pad, popups and dialogs that send commands to a TV. The property "connectsdk.standin.tvs"
 * lists the TV that discovery finds, as an address with an optional name after a slash.
 * "connectsdk.standin.pin" makes pairing ask for that PIN, and StandInTv records one command
 * string per action. setUp clears the static device, the config and the dialog instances so each
 * test starts unconnected, and tearDown drains the main looper before clearing the properties. The
 * helpers open the screen with the extras the home screen passes, advance the looper, dispatch
 * touch events and lay out list rows.
 */
package com.ixsavo.control.tv.universal.pro.lg.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.StandInTv;
import com.ixsavo.control.tv.universal.pro.lg.AppLauncher;
import com.ixsavo.control.tv.universal.pro.lg.CommonActivity;
import com.ixsavo.control.tv.universal.pro.lg.R;
import com.ixsavo.control.tv.universal.pro.lg.module.db.RemoteDataBean;
import com.ixsavo.control.tv.universal.pro.lg.view.dialog.FailDialog;
import com.ixsavo.control.tv.universal.pro.lg.view.dialog.KeyBoardDialog;
import com.ixsavo.control.tv.universal.pro.lg.view.dialog.PinDialog;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.dialogs.ConnectLoadingDialog;
import app.dialogs.WifiDisconnectDialog;
import app.tools.PrefsUtils;
import manager.AppConfigManager;
import manager.WakeOnLan;
import prefs.IntPrefs;

@RunWith(RobolectricTestRunner.class)
public class WifiRemoteActivityTest {
    /**
     * The address listed in setUp, which open passes as the "ip" extra.
     */
    private static final String TV_IP = "127.0.0.2";
    /**
     * The wake-up test compares the six bytes of this MAC with each copy in the packet.
     */
    private static final String TV_MAC = "02:00:7f:00:00:02";

    private final Context context = ApplicationProvider.getApplicationContext();

    @Before
    public void setUp() {
        // Lists one TV in "address/name" form; one test later lists the bare address instead.
        System.setProperty("connectsdk.standin.tvs", TV_IP + "/Living Room TV");
        StandInTv.reset();
        CommonActivity.setDevice(null);
        // These statics survive from one test to the next in the same process, so they are cleared
        // before each test.
        AppConfigManager.getInstance().device = null;
        ConnectLoadingDialog.instance = null;
        WifiDisconnectDialog.instance = null;
    }

    @After
    public void tearDown() {
        // Runs pending main-looper tasks before the properties are cleared, so no queued work
        // reads them after they are gone.
        shadowOf(Looper.getMainLooper()).idle();
        System.clearProperty("connectsdk.standin.tvs");
        System.clearProperty("connectsdk.standin.pin");
        // WakeOnLan.PORT names a property that holds a UDP port; one test points it at its own
        // socket.
        System.clearProperty(WakeOnLan.PORT);
    }

    @Test
    public void savedRemoteOpensFromHomeAndConnectsAfterThePin() throws Exception {
        // Pairing now waits for this PIN, which is typed into the PinDialog below.
        System.setProperty("connectsdk.standin.pin", "1234");
        RemoteDataBean saved = new RemoteDataBean();
        saved.setNickName("Living Room");
        saved.setWifi(true);
        saved.setIp(TV_IP);
        saved.setMac(TV_MAC);
        // Saved style 3 shows as page 2 of the pager, and the drawer test maps style 4 to page 3,
        // so the page is the style minus one.
        saved.setRemoteStyle(3);
        saved.save();
        Activity home = AppLauncher.launch();
        // Tapping the first saved remote on home starts this screen with the saved row's name,
        // address and MAC.
        home.findViewById(R.id.iv_first).performClick();
        AppLauncher.idle();
        WifiRemoteActivity remote = (WifiRemoteActivity) AppLauncher.start(shadowOf(home).getNextStartedActivity());

        assertEquals("Living Room", remote.tvRemoteTitle.getText().toString());
        assertEquals(TV_MAC, remote.macAddress);
        assertEquals(2, remote.remoteViewPager.getCurrentItem());
        // The loading dialog stays up while the PIN is pending.
        assertTrue(ConnectLoadingDialog.getInstance(remote).isShowing());
        PinDialog pin = (PinDialog) ShadowDialog.getLatestDialog();
        ((TextView) pin.findViewById(R.id.et_pin)).setText("1234");
        pin.findViewById(R.id.tv_send).performClick();
        // Advances one second of looper time so pairing can finish.
        waitFor(remote, 1000);

        assertTrue(CommonActivity.isConnected());
        assertFalse(pin.isShowing());
        assertFalse(ConnectLoadingDialog.getInstance(remote).isShowing());
        assertEquals(View.GONE, remote.exceptionLayout.getVisibility());
        // The icon is identified by the drawable resource it was created from.
        assertEquals(R.drawable.connected, shadowOf(remote.connectIcon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void keysOfTheShownStyleReachTheTvAndVibrate() throws Exception {
        WifiRemoteActivity remote = openConnected();
        // Drops the commands sent while connecting, so the list holds only the key presses.
        StandInTv.reset();
        for (int key : new int[]{R.id.v_remote1_vol_add, R.id.v_remote1_ch_down, R.id.v_remote1_mute, R.id.v_remote1_num5,
                R.id.v_remote1_up, R.id.v_remote1_ok, R.id.v_remote1_back, R.id.v_remote1_home}) {
            remote.findViewById(key).performClick();
            AppLauncher.idle();
        }
        // The eight keys map in order to eight commands, with OK sent as the ENTER key code and
        // the number key as NUM_5.
        assertEquals(Arrays.asList("volumeUp", "channelDown", "setMute:true", "sendKeyCode:NUM_5", "up",
                "sendKeyCode:ENTER", "back", "home"), StandInTv.commands());
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        assertTrue(shadowOf(vibrator).isVibrating());
        // Each key press vibrates for 80 ms.
        assertEquals(80, shadowOf(vibrator).getMilliseconds());

        // Mute sets the opposite of what the TV reports; with haptics off nothing vibrates.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // After 100 ms of looper time the 80 ms vibration is over, so this mute press starts from
        // rest.
        assertFalse(shadowOf(vibrator).isVibrating());
        PrefsUtils.putPref(remote, "is_open_vibration", false);
        remote.findViewById(R.id.v_remote1_mute).performClick();
        AppLauncher.idle();
        assertEquals("setMute:false", last(StandInTv.commands()));
        assertFalse(shadowOf(vibrator).isVibrating());
    }

    @Test
    public void mediaKeysReachTheConnectedTvWhileNothingIsCast() throws Exception {
        WifiRemoteActivity remote = open(TV_IP, TV_MAC, 2);
        waitFor(remote, 1000);
        StandInTv.reset();
        remote.findViewById(R.id.v_remote2_play).performClick();
        AppLauncher.idle();
        // Clears the time the click guard remembers, so the stop tap right after play is not
        // ignored; later tests do the same before quick successive taps.
        app.util.CommonUtils.setLastClickTime(0L);
        remote.findViewById(R.id.v_remote2_stop).performClick();
        AppLauncher.idle();
        assertEquals(Arrays.asList("play", "stop"), StandInTv.commands());
    }

    @Test
    public void aRemoteSavedThroughNamingTurnsTheTvOffAndWakesItOverLan() throws Exception {
        // Home, add Wi-Fi, tap the stand-in TV, Save: the Wi-Fi remote opens, not the style picker.
        Activity home = AppLauncher.launch();
        // Wi-Fi is set as connected before the add button is tapped, so the TV chooser opens.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                        NetworkInfo.State.CONNECTED));
        AppLauncher.click(home.findViewById(R.id.cl_wifi));
        ChooseTvActivity choose = (ChooseTvActivity) AppLauncher.start(shadowOf(home).getNextStartedActivity());
        // Row 0 of the LG list is the TV found through the property.
        AppLauncher.click(row(choose.mRvLg, 0).findViewById(R.id.cl_device));
        RemoteNameActivity name = (RemoteNameActivity) AppLauncher.start(shadowOf(choose).getNextStartedActivity());
        AppLauncher.click(name.findViewById(R.id.tv_save));
        // Saving stores the MAC that discovery reported for the TV.
        assertEquals(TV_MAC, LitePal.findAll(RemoteDataBean.class).get(0).getMac());
        WifiRemoteActivity remote = (WifiRemoteActivity) AppLauncher.start(shadowOf(name).getNextStartedActivity());
        // Drains every activity started for a result and checks that none of them is the style
        // picker.
        for (ShadowActivity.IntentForResult started; (started = shadowOf(remote).getNextStartedActivityForResult()) != null; ) {
            assertNotEquals(ChooseWifiRemoteStyleActivity.class.getName(), started.intent.getComponent().getClassName());
        }
        app.util.CommonUtils.setLastClickTime(0L);

        // While connected, power sends powerOff, disconnects, and shows the exception layout.
        remote.findViewById(R.id.v_remote1_power1).performClick();
        waitFor(remote, 1000);
        assertTrue(StandInTv.commands().contains("powerOff"));
        assertFalse(CommonActivity.isConnected());
        assertEquals(View.VISIBLE, remote.exceptionLayout.getVisibility());

        // A loopback socket on a free port receives the wake packet; the 10-second timeout makes
        // receive fail rather than hang.
        try (DatagramSocket socket = new DatagramSocket(0, InetAddress.getLoopbackAddress())) {
            socket.setSoTimeout(10000);
            System.setProperty(WakeOnLan.PORT, String.valueOf(socket.getLocalPort()));
            // The count taken before the second press equals the count after it, so pressing power
            // while disconnected only sends the packet.
            int sent = StandInTv.commands().size();
            remote.findViewById(R.id.v_remote1_power1).performClick();
            DatagramPacket packet = new DatagramPacket(new byte[200], 200);
            socket.receive(packet);
            // The packet is the Wake-on-LAN magic packet of 102 bytes: six 0xff bytes, then the
            // MAC repeated 16 times. For example, byte 101 gives (101 - 6) % 6 = 5, which is the
            // last MAC byte, 0x02.
            assertEquals(102, packet.getLength());
            for (int i = 0; i < 102; i++) {
                int expected = i < 6 ? 0xff : new int[]{0x02, 0x00, 0x7f, 0x00, 0x00, 0x02}[(i - 6) % 6];
                assertEquals(expected, packet.getData()[i] & 0xff);
            }
            assertEquals(sent, StandInTv.commands().size());
        }
    }

    @Test
    public void aTvThatNeverAppearsFailsAndFailDialogRetryConnectsOnceItAppears() throws Exception {
        // With no TV listed, discovery never finds it.
        System.clearProperty("connectsdk.standin.tvs");
        WifiRemoteActivity remote = open();
        // Six seconds of looper time give the connect attempt time to fail.
        waitFor(remote, 6000);
        assertFalse(CommonActivity.isConnected());
        assertFalse(ConnectLoadingDialog.getInstance(remote).isShowing());
        assertEquals(View.VISIBLE, remote.exceptionLayout.getVisibility());
        assertEquals(R.drawable.connected_fail, shadowOf(remote.connectIcon.getDrawable()).getCreatedFromResId());

        remote.exceptionLayout.performClick();
        AppLauncher.idle();
        // Tapping the exception layout shows a FailDialog under the tag "fail", and its back
        // button removes the fragment.
        FailDialog fail = (FailDialog) remote.getSupportFragmentManager().findFragmentByTag("fail");
        assertTrue(fail.getDialog().isShowing());
        fail.mIvBack.performClick();
        AppLauncher.idle();
        assertNull(remote.getSupportFragmentManager().findFragmentByTag("fail"));

        remote.exceptionLayout.performClick();
        AppLauncher.idle();
        fail = (FailDialog) remote.getSupportFragmentManager().findFragmentByTag("fail");
        // The TV is listed again before refresh is tapped, so the retry finds it, connects, and
        // closes the dialog.
        System.setProperty("connectsdk.standin.tvs", TV_IP);
        fail.mRefresh.performClick();
        waitFor(remote, 1000);
        assertNull(remote.getSupportFragmentManager().findFragmentByTag("fail"));
        assertTrue(CommonActivity.isConnected());
        assertEquals(View.GONE, remote.exceptionLayout.getVisibility());
    }

    @Test
    public void drawerDisconnectsTheTvAndShowsTheChosenStyle() throws Exception {
        WifiRemoteActivity remote = openConnected();
        // The menu syncs the haptic switch with the setting; its row flips both.
        PrefsUtils.putPref(remote, "is_open_vibration", false);
        remote.hapticSwitch.setChecked(true);
        remote.findViewById(R.id.wifi_remote_menu).performClick();
        AppLauncher.idle();
        assertFalse(remote.hapticSwitch.isChecked());
        remote.findViewById(R.id.cl_haptic_feedback).performClick();
        AppLauncher.idle();
        assertTrue(remote.hapticSwitch.isChecked());
        assertEquals(Boolean.TRUE, PrefsUtils.getPref(remote, "is_open_vibration", Boolean.FALSE));
        // Share starts some activity, which is the only thing checked about it.
        remote.findViewById(R.id.cl_share).performClick();
        AppLauncher.idle();
        assertNotNull(shadowOf(remote).getNextStartedActivity());

        // While connected, the connect icon opens the disconnect dialog.
        remote.findViewById(R.id.img_wifi_connect).performClick();
        WifiDisconnectDialog dialog = WifiDisconnectDialog.getInstance(remote);
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tx_disconnect_btn_for_wifi_disconnect_dialog).performClick();
        AppLauncher.idle();
        assertFalse(dialog.isShowing());
        assertFalse(CommonActivity.isConnected());
        assertEquals(View.VISIBLE, remote.exceptionLayout.getVisibility());

        // Not connected, the same icon opens the TV chooser.
        remote.findViewById(R.id.img_wifi_connect).performClick();
        assertEquals(ChooseTvActivity.class.getName(), shadowOf(remote).getNextStartedActivity().getComponent().getClassName());
        AppLauncher.idle();

        remote.findViewById(R.id.cl_change_style).performClick();
        // Change style starts the picker for a result, with code 66 and the "change_style" flag.
        ShadowActivity.IntentForResult request = shadowOf(remote).getNextStartedActivityForResult();
        assertEquals(66, request.requestCode);
        assertTrue(request.intent.getBooleanExtra("change_style", false));
        // Writes style 4 as the picker would; on RESULT_OK the pager moves to page 3. The read
        // with default 0 returning -1 shows the key is then stored as -1.
        IntPrefs.putInt(remote, 4, "remote_style");
        shadowOf(remote).receiveResult(request.intent, Activity.RESULT_OK, null);
        assertEquals(3, remote.remoteViewPager.getCurrentItem());
        assertEquals(-1, IntPrefs.getInt(remote, 0, "remote_style"));
    }

    @Test
    public void aRemoteOpenedFromAnotherShowsTheLoadingAndDisconnectDialogsInItsOwnWindow() throws Exception {
        WifiRemoteActivity first = openConnected();
        first.findViewById(R.id.img_wifi_connect).performClick();
        WifiDisconnectDialog.instance.findViewById(R.id.tx_disconnect_btn_for_wifi_disconnect_dialog).performClick();
        AppLauncher.idle();
        // Not connected, the TV chooser opens; its "set IP later" names a remote that opens unconnected.
        first.findViewById(R.id.img_wifi_connect).performClick();
        // The chooser is started from the first remote, yet the checks below expect both dialogs
        // to be bound to the second remote.
        ChooseTvActivity choose = (ChooseTvActivity) AppLauncher.start(shadowOf(first).getNextStartedActivity());
        AppLauncher.click(choose.findViewById(R.id.tx_set_ip_later));
        RemoteNameActivity name = (RemoteNameActivity) AppLauncher.start(shadowOf(choose).getNextStartedActivity());
        AppLauncher.click(name.findViewById(R.id.tv_save));
        WifiRemoteActivity second = (WifiRemoteActivity) AppLauncher.start(shadowOf(name).getNextStartedActivity());
        // The loading dialog is the latest one shown, and its base context is the second remote
        // rather than the first.
        assertSame(ConnectLoadingDialog.instance, ShadowDialog.getLatestDialog());
        assertSame(second, ((ContextWrapper) ConnectLoadingDialog.instance.getContext()).getBaseContext());

        waitFor(second, 1000);
        assertTrue(CommonActivity.isConnected());
        // Clears the click guard so the icon tap is not ignored.
        app.util.CommonUtils.setLastClickTime(0L);
        second.findViewById(R.id.img_wifi_connect).performClick();
        assertTrue(WifiDisconnectDialog.instance.isShowing());
        assertSame(second, ((ContextWrapper) WifiDisconnectDialog.instance.getContext()).getBaseContext());
    }

    @Test
    public void popupsOpenedAgainAfterTheAppWasInTheBackgroundListTheirRows() throws Exception {
        // A lifecycle controller lets the test move the screen to the background and back.
        ActivityController<WifiRemoteActivity> controller = build();
        WifiRemoteActivity remote = controller.get();
        int[] keys = {R.id.v_remote1_list, R.id.v_remote1_guide, R.id.v_remote1_input};
        for (int key : keys) {
            app.util.CommonUtils.setLastClickTime(0L);
            remote.findViewById(key).performClick();
            AppLauncher.idle();
        }
        // A full background-and-return cycle before the popups are opened again.
        controller.pause().stop().restart().start().resume();
        for (int key : keys) {
            app.util.CommonUtils.setLastClickTime(0L);
            remote.findViewById(key).performClick();
            AppLauncher.idle();
        }
        // row asserts that a holder exists at position 0, so each list still shows rows after the
        // cycle.
        row(remote.channelPopup.getContentView().findViewById(R.id.rv_channel), 0);
        row(remote.programPopup.getContentView().findViewById(R.id.rv_program), 0);
        row(remote.inputPopup.getContentView().findViewById(R.id.rv_input), 0);
    }

    @Test
    public void aClosedRemoteNoLongerListensToTheConnectedTv() throws Exception {
        ActivityController<WifiRemoteActivity> controller = build();
        ConnectableDevice tv = CommonActivity.device;
        // While the screen is open, its deviceListener is registered on the connected device.
        assertTrue(tv.getListeners().contains(controller.get().deviceListener));
        controller.get().onBackPressed();
        // After back and destroy, the listener is no longer registered on the device.
        controller.pause().stop().destroy();
        assertFalse(tv.getListeners().contains(controller.get().deviceListener));
    }

    @Test
    public void theTvsNewAddressAndMacAreSavedOnTheRemote() throws Exception {
        RemoteDataBean saved = new RemoteDataBean();
        saved.setNickName("Living Room");
        saved.setWifi(true);
        saved.setIp("127.0.0.9");
        saved.save();
        // Opens with an address that differs from the TV's and with no MAC, then connects the
        // device that discovery knows at TV_IP.
        WifiRemoteActivity remote = open("127.0.0.9", null);
        CommonActivity.setDevice(com.connectsdk.discovery.DiscoveryManager.getInstance().getAllDevices().get(TV_IP));
        CommonActivity.device.connect();
        AppLauncher.idle();

        // The event string makes the screen copy the connected device's address and MAC onto its
        // saved row and into macAddress.
        EventBus.getDefault().post("media_cast_reconnected");
        AppLauncher.idle();
        RemoteDataBean row = LitePal.findAll(RemoteDataBean.class).get(0);
        assertEquals(TV_IP, row.getIp());
        assertEquals(TV_MAC, row.getMac());
        assertEquals(TV_MAC, remote.macAddress);
    }

    @Test
    public void dragOnThePadMovesThePointerAndATapClicks() throws Exception {
        WifiRemoteActivity remote = openConnected();
        // The second tab shows the touch pad and the mouse tip.
        remote.bottomNavigation.setSelectedItemId(R.id.navigation_2);
        assertEquals(View.VISIBLE, remote.wifiRemoteTouch.getVisibility());
        assertEquals(View.VISIBLE, remote.mouseTipIcon.getVisibility());
        StandInTv.reset();
        View pad = remote.findViewById(R.id.cl_wifi_mouse);
        long t = SystemClock.uptimeMillis();
        // Moves are sent as deltas between events: (100,100) to (150,130) gives 50,30, then to
        // (140,140) gives -10,10. The first UP comes after moves and sends nothing, while the DOWN
        // and UP at t+400 with no move send one click.
        touch(pad, t, MotionEvent.ACTION_DOWN, 100, 100);
        touch(pad, t + 50, MotionEvent.ACTION_MOVE, 150, 130);
        touch(pad, t + 100, MotionEvent.ACTION_MOVE, 140, 140);
        touch(pad, t + 150, MotionEvent.ACTION_UP, 140, 140);
        touch(pad, t + 400, MotionEvent.ACTION_DOWN, 50, 50);
        touch(pad, t + 450, MotionEvent.ACTION_UP, 50, 50);
        assertEquals(Arrays.asList("mouseMove:50,30", "mouseMove:-10,10", "click"), StandInTv.commands());
        assertEquals(View.GONE, remote.mouseTipIcon.getVisibility());

        // The touch tab's buttons send their keys on release.
        for (int id : new int[]{R.id.touch_vol_add, R.id.touch_vol_reduce, R.id.iv_touch_back_bg, R.id.iv_touch_home_bg}) {
            touch(remote.findViewById(id), t, MotionEvent.ACTION_DOWN, 1, 1);
            touch(remote.findViewById(id), t + 50, MotionEvent.ACTION_UP, 1, 1);
        }
        AppLauncher.idle();
        // subList(3, 7) skips the three pad commands sent above.
        assertEquals(Arrays.asList("volumeUp", "volumeDown", "back", "home"), StandInTv.commands().subList(3, 7));
    }

    @Test
    public void tappingAnAppLaunchesItOnTheTv() throws Exception {
        WifiRemoteActivity remote = openConnected();
        // The third tab shows the app list, and its row 1 is checked by label.
        remote.bottomNavigation.setSelectedItemId(R.id.navigation_3);
        assertEquals(View.VISIBLE, remote.appRecyclerView.getVisibility());
        assertEquals(View.GONE, remote.appEmptyLayout.getVisibility());
        View row = row(remote.appRecyclerView, 1);
        assertEquals("YouTube", ((TextView) row.findViewById(R.id.tv_app)).getText().toString());
        // Tapping the icon sends launchApp with that row's app id.
        row.findViewById(R.id.iv_app).performClick();
        AppLauncher.idle();
        assertEquals("launchApp:youtube.leanback.v4", last(StandInTv.commands()));
    }

    @Test
    public void channelProgramAndInputPopupsSetWhatIsPicked() throws Exception {
        WifiRemoteActivity remote = openConnected();
        remote.findViewById(R.id.v_remote1_list).performClick();
        AppLauncher.idle();
        PopupWindow popup = remote.channelPopup;
        assertTrue(popup.isShowing());
        // The window is dimmed to 0.5 while a popup shows and goes back to 1.0 after a pick.
        assertEquals(0.5F, remote.getWindow().getAttributes().alpha, 0.001F);
        // Row 2 of the channel list sends setChannel:5 with the TV's channel data.
        row(remote.channelRecyclerView, 2).findViewById(R.id.cl_channel).performClick();
        AppLauncher.idle();
        assertEquals("setChannel:5", last(StandInTv.commands()));
        assertFalse(popup.isShowing());
        assertEquals(1.0F, remote.getWindow().getAttributes().alpha, 0.001F);

        // The guide key of style 1 lists the programs loaded with the TV's data (channel 1's then).
        app.util.CommonUtils.setLastClickTime(0L);
        remote.findViewById(R.id.v_remote1_guide).performClick();
        AppLauncher.idle();
        assertTrue(remote.programPopup.isShowing());
        View program = row(remote.programRecyclerView, 0);
        assertEquals("Morning Show", ((TextView) program.findViewById(R.id.tv_program)).getText().toString());
        program.findViewById(R.id.cl_program).performClick();
        AppLauncher.idle();
        assertEquals("setChannel:1", last(StandInTv.commands()));
        assertFalse(remote.programPopup.isShowing());

        app.util.CommonUtils.setLastClickTime(0L);
        remote.findViewById(R.id.v_remote1_input).performClick();
        AppLauncher.idle();
        assertTrue(remote.inputPopup.isShowing());
        row(remote.inputRecyclerView, 1).findViewById(R.id.cl_input).performClick();
        AppLauncher.idle();
        assertEquals("setExternalInput:HDMI_2", last(StandInTv.commands()));
        assertFalse(remote.inputPopup.isShowing());
    }

    @Test
    public void typedTextAndRecognisedPhraseReachTheTv() throws Exception {
        WifiRemoteActivity remote = openConnected();
        // The keyboard button opens KeyBoardDialog; the text sits in the screen's
        // keyboardEditText, and send sends it and closes the dialog.
        remote.keyboardButton.performClick();
        AppLauncher.idle();
        KeyBoardDialog keyboard = (KeyBoardDialog) ShadowDialog.getLatestDialog();
        remote.keyboardEditText.setText("news");
        keyboard.findViewById(R.id.tv_send).performClick();
        AppLauncher.idle();
        assertFalse(keyboard.isShowing());
        assertEquals("sendText:news", last(StandInTv.commands()));

        app.util.CommonUtils.setLastClickTime(0L);
        remote.voiceButton.performClick();
        // Voice input starts the speech recogniser for a result with code 15.
        ShadowActivity.IntentForResult voice = shadowOf(remote).getNextStartedActivityForResult();
        assertEquals(15, voice.requestCode);
        assertEquals("android.speech.action.RECOGNIZE_SPEECH", voice.intent.getAction());
        Intent result = new Intent().putStringArrayListExtra("android.speech.extra.RESULTS",
                new ArrayList<>(Arrays.asList("weather today", "whether today")));
        // Of the two results, only the first is sent to the TV.
        shadowOf(remote).receiveResult(voice.intent, Activity.RESULT_OK, result);
        AppLauncher.idle();
        assertEquals("sendText:weather today", last(StandInTv.commands()));
    }

    /** Opens the remote of the stand-in TV as the home screen does and waits until it is connected. */
    private WifiRemoteActivity openConnected() throws Exception {
        // Opens with style 1, then waits one second and checks the screen is connected.
        WifiRemoteActivity remote = open();
        waitFor(remote, 1000);
        assertTrue(CommonActivity.isConnected());
        app.util.CommonUtils.setLastClickTime(0L);
        return remote;
    }

    /** The connected remote of the stand-in TV, with the controller of its lifecycle. */
    private ActivityController<WifiRemoteActivity> build() throws Exception {
        // Unlike open, this intent carries no "mac" extra.
        Intent intent = new Intent(context, WifiRemoteActivity.class).putExtra("nick_name", "Living Room").putExtra("ip", TV_IP).putExtra("remote_style", 1);
        // setup drives the activity through create, start and resume, so it is visible before the
        // wait.
        ActivityController<WifiRemoteActivity> controller = Robolectric.buildActivity(WifiRemoteActivity.class, intent).setup();
        waitFor(controller.get(), 1000);
        assertTrue(CommonActivity.isConnected());
        return controller;
    }

    private WifiRemoteActivity open() throws Exception {
        return open(TV_IP, TV_MAC);
    }

    private WifiRemoteActivity open(String ip, String mac) throws Exception {
        return open(ip, mac, 1);
    }

    private WifiRemoteActivity open(String ip, String mac, int style) throws Exception {
        // These are the extras the home screen passes; mac may be null.
        Intent intent = new Intent(context, WifiRemoteActivity.class).putExtra("nick_name", "Living Room")
                .putExtra("ip", ip).putExtra("mac", mac).putExtra("remote_style", style);
        return (WifiRemoteActivity) AppLauncher.start(intent);
    }

    private static void waitFor(Activity activity, long millis) throws Exception {
        // Idles, then advances the looper clock by millis while running the tasks that fall due,
        // then idles again for any tasks those posted. The activity argument is not read.
        AppLauncher.idle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        AppLauncher.idle();
    }

    private static void touch(View view, long time, int action, float x, float y) {
        // The down time and the event time are both time, and meta state is 0. recycle returns the
        // event to the pool once it has been dispatched.
        MotionEvent event = MotionEvent.obtain(time, time, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** The row at position of a list, laid out so its views exist. */
    private static View row(RecyclerView list, int position) {
        // Measures and lays the list out at an exact 1080x1920 so it creates holders for its
        // visible positions; an unlaid list has none, and the assertNotNull would fail.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull(holder);
        return holder.itemView;
    }

    private static String last(List<String> commands) {
        // Returns the last command; an empty list throws IndexOutOfBoundsException.
        return commands.get(commands.size() - 1);
    }
}
