/*
 * Tests the TV chooser screen in Robolectric with TVs given by system properties.
 * connectsdk.standin.tvs lists them as ip/name and connectsdk.standin.pin holds the pairing PIN;
 * setUp writes both and tearDown clears them. The tests tap views and call AppLauncher.idle to let
 * discovery and pairing run. They answer the PinDialog through sendPin, then check
 * CommonActivity's connection and the intent the screen started. row lays the list out before
 * reading a row, and setWifi switches the reported network between Wi-Fi and mobile.
 */
package com.ixsavo.control.tv.universal.pro.lg.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.connectsdk.service.StandInTv;
import com.ixsavo.control.tv.universal.pro.lg.AppLauncher;
import com.ixsavo.control.tv.universal.pro.lg.CommonActivity;
import com.ixsavo.control.tv.universal.pro.lg.R;
import com.ixsavo.control.tv.universal.pro.lg.view.dialog.IPDialog;
import com.ixsavo.control.tv.universal.pro.lg.view.dialog.PinDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ChooseTvActivityTest {
    /**
     * A loopback address; the tests expect it back as the connected device's IP and as the ip
     * extra.
     */
    private static final String TV_IP = "127.0.0.2";
    private static final String TV_NAME = "Living Room TV";

    @Before
    public void setUp() {
        System.setProperty("connectsdk.standin.tvs", TV_IP + "/" + TV_NAME);
        System.setProperty("connectsdk.standin.pin", "1234");
        // Resetting StandInTv and clearing the device start each test with no pairing and no
        // connected TV, which the isConnected checks rely on.
        StandInTv.reset();
        CommonActivity.setDevice(null);
        setWifi(true);
    }

    @After
    public void tearDown() {
        // Runs what is still queued on the main looper while the properties are set, then clears
        // them so other test classes see none.
        shadowOf(Looper.getMainLooper()).idle();
        System.clearProperty("connectsdk.standin.tvs");
        System.clearProperty("connectsdk.standin.pin");
    }

    @Test
    public void homeAddWifiListsTheTvAndPinPairingLeadsToNaming() throws Exception {
        // Goes through the full launch, splash included, to reach the home screen as a user does.
        Activity home = AppLauncher.launch();
        home.findViewById(R.id.cl_wifi).performClick();
        AppLauncher.idle();
        // The tap only records an intent; starting that intent gives the chooser.
        ChooseTvActivity choose = (ChooseTvActivity) AppLauncher.start(shadowOf(home).getNextStartedActivity());

        assertEquals(View.VISIBLE, choose.mClWifiDevice.getVisibility());
        View row = row(choose, 0);
        assertEquals(TV_NAME, ((TextView) row.findViewById(R.id.tv_device_name)).getText().toString());
        // Tapping the row starts pairing, which shows the PinDialog that sendPin answers.
        row.performClick();
        AppLauncher.idle();
        sendPin("1234");

        assertTrue(CommonActivity.isConnected());
        assertEquals(TV_IP, CommonActivity.device.getIpAddress());
        Intent next = shadowOf(choose).getNextStartedActivity();
        assertEquals(RemoteNameActivity.class.getName(), next.getComponent().getClassName());
        // device_type, ip and device_name carry the chosen TV to the naming screen.
        assertTrue(next.getBooleanExtra("device_type", false));
        assertEquals(TV_IP, next.getStringExtra("ip"));
        assertEquals(TV_NAME, next.getStringExtra("device_name"));
        assertTrue(choose.isFinishing());
    }

    @Test
    public void pinErrorsDoNotConnect() throws Exception {
        ChooseTvActivity choose = start(null);
        row(choose, 0).performClick();
        AppLauncher.idle();

        // An empty PIN is not sent.
        PinDialog pin = sendPin("");
        // The empty-PIN toast shows without the dialog closing.
        assertEquals(choose.getString(R.string.pin_code_can_no_empty), ShadowToast.getTextOfLatestToast());
        assertTrue(pin.isShowing());

        // A wrong PIN fails the connection and closes the dialog.
        sendPin("0000");
        // A wrong PIN leaves CommonActivity unconnected, closes the dialog and starts nothing.
        assertFalse(CommonActivity.isConnected());
        assertFalse(pin.isShowing());
        assertNull(shadowOf(choose).getNextStartedActivity());

        // Closing the PIN dialog cancels the pairing: the right PIN sent afterwards is refused.
        row(choose, 0).performClick();
        AppLauncher.idle();
        PinDialog second = (PinDialog) ShadowDialog.getLatestDialog();
        second.dismiss();
        // The key goes straight to the TV object, bypassing the closed dialog, so the check shows
        // that the dismissal itself ended pairing.
        choose.devices.get(0).sendPairingKey("1234");
        AppLauncher.idle();
        assertFalse(CommonActivity.isConnected());
        assertNull(shadowOf(choose).getNextStartedActivity());
    }

    @Test
    public void enterIpChecksTheAddressAndConnectsTheTvFoundThere() throws Exception {
        ChooseTvActivity choose = start(null);
        choose.findViewById(R.id.tv_enter_ip_address_manually).performClick();
        AppLauncher.idle();
        IPDialog dialog = (IPDialog) ShadowDialog.getLatestDialog();
        TextView ip = dialog.findViewById(R.id.et_pin);
        View connect = dialog.findViewById(R.id.tv_connect);
        View spinner = dialog.findViewById(R.id.loading_connect);

        // Connect is enabled by any text; the address format is checked only on tap.
        ip.setText("");
        assertFalse(connect.isEnabled());
        // 300 is above 255, so this address fails the check: a toast shows and the spinner stays
        // hidden.
        ip.setText("300.1.2.3");
        assertTrue(connect.isEnabled());
        connect.performClick();
        AppLauncher.idle();
        assertEquals(choose.getString(R.string.please_input_correct_ip_address), ShadowToast.getTextOfLatestToast());
        assertFalse(spinner.getVisibility() == View.VISIBLE);

        ip.setText(TV_IP);
        connect.performClick();
        AppLauncher.idle();
        // A valid address shows the spinner while the TV there is reached; that TV then asks for
        // the PIN like a listed one.
        assertEquals(View.VISIBLE, spinner.getVisibility());
        sendPin("1234");
        assertFalse(dialog.isShowing());
        Intent next = shadowOf(choose).getNextStartedActivity();
        assertEquals(RemoteNameActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(TV_IP, next.getStringExtra("ip"));
    }

    @Test
    public void noWifiOrNoTvShowsTheNetworkErrorStateAndRefreshSearchesAgain() throws Exception {
        setWifi(false);
        ChooseTvActivity choose = start(null);
        // With mobile data active, the screen shows the network error state and keeps an empty
        // device list.
        assertEquals(View.VISIBLE, choose.mClNetException.getVisibility());
        assertTrue(choose.devices.isEmpty());

        setWifi(true);
        choose.findViewById(R.id.img_refresh).performClick();
        AppLauncher.idle();
        assertEquals(View.VISIBLE, choose.mClWifiDevice.getVisibility());
        // After a refresh on Wi-Fi, the one configured TV is listed.
        assertEquals(1, choose.mRvLg.getAdapter().getItemCount());

        // A search that finds nothing ends in the same state after a while.
        System.clearProperty("connectsdk.standin.tvs");
        choose.findViewById(R.id.img_refresh).performClick();
        AppLauncher.idle();
        // With no TVs configured, the search keeps the loading state until SEARCH_MILLIS of looper
        // time has passed, then falls back to the error state.
        assertEquals(View.VISIBLE, choose.mClWifiLoading.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ChooseTvActivity.SEARCH_MILLIS));
        assertEquals(View.VISIBLE, choose.mClNetException.getVisibility());
    }

    @Test
    public void otherButtonsUseIrSetIpLaterAndBack() throws Exception {
        System.clearProperty("connectsdk.standin.tvs");
        ChooseTvActivity choose = start(null);
        // Lets the empty search end before the buttons are tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ChooseTvActivity.SEARCH_MILLIS));

        choose.findViewById(R.id.tx_set_ip_later).performClick();
        Intent next = shadowOf(choose).getNextStartedActivity();
        assertEquals(RemoteNameActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("device_type", false));
        // Set IP later opens the naming screen with device_type true and no ip extra.
        assertNull(next.getStringExtra("ip"));

        // Use IR and back both finish the screen, so each of them is tapped on a fresh one.
        ChooseTvActivity ir = start(null);
        AppLauncher.idle();
        ir.findViewById(R.id.tx_use_ir_mode).performClick();
        assertEquals(RemoteListActivity.class.getName(), shadowOf(ir).getNextStartedActivity().getComponent().getClassName());
        assertTrue(ir.isFinishing());

        ChooseTvActivity back = start(null);
        AppLauncher.idle();
        back.findViewById(R.id.iv_back).performClick();
        assertTrue(back.isFinishing());
    }

    /** Starts the screen as its openers do. */
    private ChooseTvActivity start(Intent intent) throws Exception {
        // Unlike AppLauncher.start, this sends no window focus event.
        ChooseTvActivity activity = Robolectric.buildActivity(ChooseTvActivity.class, intent).setup().get();
        AppLauncher.idle();
        return activity;
    }

    /** The list row of the TV at position, laid out so its views exist. */
    private static View row(ChooseTvActivity activity, int position) {
        RecyclerView list = activity.mRvLg;
        // The list has no row views until it is measured and laid out at exactly 1080 by 1920;
        // without this, findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.cl_device);
    }

    /** Types the PIN into the PIN dialog that shows and taps Send. */
    private static PinDialog sendPin(String pin) throws Exception {
        // The latest dialog must be a PinDialog, or the cast throws ClassCastException.
        PinDialog dialog = (PinDialog) ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.et_pin)).setText(pin);
        dialog.findViewById(R.id.tv_send).performClick();
        AppLauncher.idle();
        // Returned so callers can check whether it is still showing.
        return dialog;
    }

    private static void setWifi(boolean on) {
        ConnectivityManager manager = (ConnectivityManager) ApplicationProvider.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Both states report a connected network and only the type differs, TYPE_WIFI or
        // TYPE_MOBILE, so the screen's Wi-Fi check turns on the type.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                on ? ConnectivityManager.TYPE_WIFI : ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
    }
}
