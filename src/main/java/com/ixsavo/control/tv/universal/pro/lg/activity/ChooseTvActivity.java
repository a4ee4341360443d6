/*
 * Runs a TV search-and-connect flow. refresh() empties the lists, restarts DiscoveryManager and
 * schedules searchEnd, while onDeviceAdded and onDeviceRemoved keep devices, devicesByIp and the
 * adapter in step. A tapped row calls connect(), and deviceListener then handles the pairing
 * prompts; a ready TV gets its MAC looked up before the flow moves on. updateConnectionState
 * decides where the flow ends, and showState keeps exactly one of the three panels on screen.
 * onDestroy undoes the pending search end, open dialogs and listeners so that no callback reaches
 * a closed screen.
 */
package com.ixsavo.control.tv.universal.pro.lg.activity;

import android.app.AlertDialog;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.device.ConnectableDeviceListener;
import com.connectsdk.discovery.DiscoveryManager;
import com.connectsdk.discovery.DiscoveryManagerListener;
import com.connectsdk.service.DeviceService;
import com.connectsdk.service.command.ServiceCommandError;
import com.ixsavo.control.tv.universal.pro.lg.CommonActivity;
import com.ixsavo.control.tv.universal.pro.lg.R;
import com.ixsavo.control.tv.universal.pro.lg.adapter.DeviceAdapter;
import com.ixsavo.control.tv.universal.pro.lg.view.MyEditText;
import com.ixsavo.control.tv.universal.pro.lg.view.dialog.IPDialog;
import com.ixsavo.control.tv.universal.pro.lg.view.dialog.PinDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.callbacks.DialogClickListener;
import app.remote.ui.ChooseTvClickListener;
import app.remote.ui.ChooseTvDeviceCallback;
import app.remote.ui.IpDialogListener;
import app.remote.ui.PinDialogListener;
import app.tools.MacAddressFetcher;
import base.BaseDialog;

/**
 * Searches the Wi-Fi network for TVs, lists them and connects the one the user taps or types the
 * address of, pairing by PIN. A ready TV goes back to the screen that asked for one (RESULT_OK), or
 * on to naming the new Wi-Fi remote.
 */
public class ChooseTvActivity extends CommonActivity implements DiscoveryManagerListener {
    /** How long a search may find nothing before the no-TV state shows. */
    public static final long SEARCH_MILLIS = 10000L;
    /** How many TVs the last search listed. */
    public static int foundTvCount;

    public TextView mTvTitle;
    public TextView mTvSearch;
    public ConstraintLayout mClWifiLoading;
    public TextView mTvOne;
    public TextView mTvTwo;
    public TextView mTvOneLoading;
    public TextView mTvTwoLoading;
    public ImageView mRefresh;
    public RecyclerView mRvLg;
    public ConstraintLayout mClNetException;
    public ConstraintLayout mClWifiDevice;
    public TextView mUseIrMode;
    public TextView mUseIrModeInDevice;

    public DiscoveryManager discoveryManager;
    /**
     * The adapter reads this list directly, so every change to it is followed by
     * notifyDataSetChanged; rows appear in the order TVs were found.
     */
    public final ArrayList<ConnectableDevice> devices = new ArrayList<>();
    /**
     * Keyed by IP address; if two different devices report the same address, both stay in devices
     * but only the later one is kept here.
     */
    public final HashMap<String, ConnectableDevice> devicesByIp = new HashMap<>();
    public DeviceAdapter deviceAdapter;
    public ConnectableDevice selectedDevice;
    /**
     * Stays empty until it is assigned; updateConnectionState sends whatever it holds as the "mac"
     * extra.
     */
    public String macAddress = "";

    /**
     * The PIN dialog currently or last shown; onPairingRequired checks it so that a repeated PIN
     * request reuses the open dialog.
     */
    public PinDialog pinDialog;
    public MyEditText pinEditText;
    public TextView pinConfirmButton;
    public String pinText;
    public IPDialog ipDialog;
    public MyEditText ipEditText;
    public TextView ipConnectButton;
    public LottieAnimationView ipLoadingView;
    public AlertDialog pairingDialog;

    /**
     * A single Runnable instance is kept so that refresh and onDestroy can cancel the pending call
     * with removeCallbacks; a new lambda each time could not be removed.
     */
    public final Runnable searchEnd = () -> endSearch(this);

    /**
     * One listener is shared by every device that connect() touches; onDestroy detaches it from
     * each listed device.
     */
    public final ConnectableDeviceListener deviceListener = new ConnectableDeviceListener() {
        @Override
        public void onDeviceReady(ConnectableDevice device) {
            // Connection callbacks can arrive after the screen has started closing; showing
            // dialogs or moving on is then skipped.
            if (isFinishing()) return;
            dismissDialogs();
            // The ready device is recorded in CommonActivity before the MAC lookup starts.
            CommonActivity.setDevice(device);
            // The MAC (for waking the TV later) is asked first; ChooseTvDeviceCallback goes on.
            MacAddressFetcher.fetchMacAddress(device, new ChooseTvDeviceCallback(ChooseTvActivity.this, true));
        }

        @Override
        public void onDeviceDisconnected(ConnectableDevice device) {
        }

        @Override
        public void onPairingRequired(ConnectableDevice device, DeviceService service, DeviceService.PairingType type) {
            if (isFinishing()) return;
            switch (type) {
                case FIRST_SCREEN:
                    // The TV asks its user to accept; Cancel (DialogClickListener) drops this TV.
                    CommonActivity.setConnectedDevice(device);
                    // The dialog was built once in initViews, so it is never null here.
                    pairingDialog.show();
                    break;
                case PIN_CODE:
                case MIXED:
                    // A second request while the PIN dialog is up only clears its field.
                    if (pinDialog != null && pinDialog.isShowing()) {
                        pinEditText.setText("");
                    } else {
                        pinDialog = PinDialog.showPinDialog(ChooseTvActivity.this, new PinDialogListener(ChooseTvActivity.this, device));
                    }
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onCapabilityUpdated(ConnectableDevice device, List<String> added, List<String> removed) {
        }

        @Override
        public void onConnectionFailed(ConnectableDevice device, ServiceCommandError error) {
            // Stops further callbacks from this device; the failure path then only hides the IP
            // loader and the PIN dialog.
            device.removeListener(this);
            updateConnectionState(false, false);
        }
    };

    /**
     * The pending end of a search: a search that found nothing in SEARCH_MILLIS shows the no-TV
     * state (with its tips, IR mode and setting the IP later).
     */
    public static void endSearch(ChooseTvActivity activity) {
        // Acts only while the searching panel is still visible, so a list or error panel that is
        // already showing is left as it is.
        if (activity != null && !activity.isFinishing() && activity.mClWifiLoading.getVisibility() == View.VISIBLE) {
            activity.showState(activity.devices.isEmpty() ? activity.mClNetException : activity.mClWifiDevice);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_tv;
    }

    @Override
    public void initViews() {
        deviceAdapter = new DeviceAdapter(devices);
        mRvLg.setAdapter(deviceAdapter);
        // The click position indexes devices, which is the same list the adapter shows, so the two
        // must always change together.
        deviceAdapter.setOnItemChildClickListener((adapter, view, position) -> connect(devices.get(position)));
        pairingDialog = new AlertDialog.Builder(this)
                .setTitle("Pairing with TV")
                .setMessage("Please confirm the connection on your TV")
                .setPositiveButton("Okay", new ChooseTvClickListener())
                .setNegativeButton("Cancel", new DialogClickListener(this, 1))
                .create();
        // The first search starts as soon as the views and the adapter exist.
        refresh();
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.img_refresh) {
            refresh();
        } else if (id == R.id.tx_use_ir_mode || id == R.id.tx_device_list_use_ir_mode || id == R.id.tx_net_exception_use_ir_mode) {
            openActivity(RemoteListActivity.class, null, true);
        } else if (id == R.id.iv_back) {
            onBackPressed();
        } else if (id == R.id.tv_enter_ip_address_manually) {
            BaseDialog.DialogBuilder builder = new BaseDialog.DialogBuilder(this);
            builder.setLayout(R.layout.dialog_ip);
            // A new IPDialog is made on each tap; the field keeps the latest one so that
            // dismissDialogs can close it.
            ipDialog = new IPDialog(builder, new IpDialogListener(this, (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)));
            ipDialog.show();
        } else if (id == R.id.tx_set_ip_later) {
            // Skips connecting: with setIpLater true the flow moves on without a TV.
            updateConnectionState(false, true);
        }
    }

    /** Searches again from an empty list; without Wi-Fi the network-error state shows instead. */
    public void refresh() {
        // Cancels any earlier pending end so that the window of SEARCH_MILLIS (10 s) restarts with
        // this search.
        mRvLg.removeCallbacks(searchEnd);
        devices.clear();
        devicesByIp.clear();
        // The adapter is told of the cleared list before the Wi-Fi check, so rows from the old
        // search never stay visible.
        deviceAdapter.notifyDataSetChanged();
        if (!isWifiConnected()) {
            showState(mClNetException);
            return;
        }
        showState(mClWifiLoading);
        // The listener is added only on the first search; later refreshes reuse the same
        // DiscoveryManager singleton.
        if (discoveryManager == null) {
            discoveryManager = DiscoveryManager.getInstance();
            discoveryManager.addListener(this);
        }
        // Stopping before starting restarts discovery even when a scan is already running.
        discoveryManager.stop();
        discoveryManager.start();
        // Posted on the RecyclerView, so it runs on the main thread after SEARCH_MILLIS unless
        // refresh or onDestroy removes it first.
        mRvLg.postDelayed(searchEnd, SEARCH_MILLIS);
    }

    public boolean isWifiConnected() {
        NetworkInfo info = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // Only a connected Wi-Fi network counts; no active network (null), mobile data, or Wi-Fi
        // that is still connecting all return false.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /** Shows one of the searching, list and network-error (no TV) states. */
    public void showState(View state) {
        // Exactly one panel becomes VISIBLE; passing any other view hides all three.
        mClWifiLoading.setVisibility(state == mClWifiLoading ? View.VISIBLE : View.GONE);
        mClWifiDevice.setVisibility(state == mClWifiDevice ? View.VISIBLE : View.GONE);
        mClNetException.setVisibility(state == mClNetException ? View.VISIBLE : View.GONE);
    }

    /** Connects a listed TV, pairing by PIN code. */
    public void connect(ConnectableDevice device) {
        selectedDevice = device;
        // Removing the listener first keeps it from being attached twice when the same TV is
        // tapped again.
        device.removeListener(deviceListener);
        device.addListener(deviceListener);
        // PIN pairing is requested on every connect, whichever TV is chosen.
        device.setPairingType(DeviceService.PairingType.PIN_CODE);
        device.connect();
    }

    /**
     * Goes on with the chosen TV. Connected: the TV (CommonActivity.device) goes back to the screen
     * that asked for one, else on to naming the new Wi-Fi remote with its address. setIpLater: the
     * same without a TV. Neither (the connection failed): the list stays for another try.
     */
    public void updateConnectionState(boolean connected, boolean setIpLater) {
        // A late callback on a closing screen changes nothing.
        if (isFinishing()) return;
        // On failure only the loader and the PIN dialog are cleared; the IP dialog stays open so
        // that another address can be entered.
        if (!connected && !setIpLater) {
            if (ipLoadingView != null) ipLoadingView.setVisibility(View.INVISIBLE);
            if (pinDialog != null && pinDialog.isShowing()) pinDialog.dismiss();
            return;
        }
        // When started for a result, the caller gets only RESULT_OK with no Intent data; this also
        // happens for setIpLater, so RESULT_OK alone does not mean a TV is connected.
        if (getCallingActivity() != null) {
            setResult(RESULT_OK);
            finish();
            return;
        }
        Bundle bundle = new Bundle();
        // device_type is set to true on both the connected path and the setIpLater path.
        bundle.putBoolean("device_type", true);
        ConnectableDevice tv = CommonActivity.device;
        // The address details are added only for a real connection; for setIpLater, or when no
        // device was stored, the bundle holds only device_type.
        if (connected && tv != null) {
            bundle.putString("ip", tv.getIpAddress());
            bundle.putString("mac", macAddress);
            // Falls back to the model name when the TV reports no friendly name.
            bundle.putString("device_name", tv.getFriendlyName() != null ? tv.getFriendlyName() : tv.getModelName());
        }
        openActivity(RemoteNameActivity.class, bundle, true);
    }

    public void dismissDialogs() {
        if (pinDialog != null && pinDialog.isShowing()) pinDialog.dismiss();
        if (ipDialog != null && ipDialog.isShowing()) ipDialog.dismiss();
        if (pairingDialog != null && pairingDialog.isShowing()) pairingDialog.dismiss();
    }

    @Override
    public void onDeviceAdded(DiscoveryManager manager, ConnectableDevice device) {
        // A device already in the list (by equals) is ignored, so a TV that is reported twice is
        // listed once.
        if (device == null || devices.contains(device)) return;
        devices.add(device);
        devicesByIp.put(device.getIpAddress(), device);
        // Updated on every add and remove, so it always matches the current list size.
        foundTvCount = devices.size();
        deviceAdapter.notifyDataSetChanged();
        // The first TV found switches from searching to the list at once, without waiting for
        // SEARCH_MILLIS.
        showState(mClWifiDevice);
    }

    @Override
    public void onDeviceUpdated(DiscoveryManager manager, ConnectableDevice device) {
        // Only redraws the rows; neither list is touched.
        deviceAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDeviceRemoved(DiscoveryManager manager, ConnectableDevice device) {
        // The panel on screen is left unchanged when a TV goes away.
        devices.remove(device);
        devicesByIp.remove(device.getIpAddress());
        foundTvCount = devices.size();
        deviceAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDiscoveryFailed(DiscoveryManager manager, ServiceCommandError error) {
        // Replaces whatever panel is showing, including a list that already holds TVs.
        showState(mClNetException);
    }

    @Override
    public void onDestroy() {
        // Cancelling the pending end first keeps endSearch from running against this destroyed
        // activity.
        mRvLg.removeCallbacks(searchEnd);
        dismissDialogs();
        // Detaching from the shared DiscoveryManager and from each listed TV stops callbacks into
        // a destroyed screen.
        if (discoveryManager != null) discoveryManager.removeListener(this);
        for (ConnectableDevice device : devices) device.removeListener(deviceListener);
        super.onDestroy();
    }
}
