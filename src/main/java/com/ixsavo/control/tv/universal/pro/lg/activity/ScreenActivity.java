/*
 * Screen-mirroring page that shows Wi-Fi status and opens the system cast settings. onCreate
 * registers a Wi-Fi and connectivity broadcast receiver, held in a static field of
 * WifiStateReceiver, and onDestroy unregisters it. wifi_state messages from EventBus set the
 * selected state of the start image. That selected state is the single flag that both enables the
 * start click and drives refreshConnectionViews. The number of external displays is sampled in
 * onCreate and again in onRestart to log one of four outcomes after the user returns from
 * settings.
 */
package com.ixsavo.control.tv.universal.pro.lg.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.display.DisplayManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixsavo.control.tv.universal.pro.lg.CommonActivity;
import com.ixsavo.control.tv.universal.pro.lg.R;

import analytics.Analytics;
import event.EventMessage;
import receiver.WifiStateReceiver;
import network.NetworkUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("NonConstantResourceId")
public class ScreenActivity extends CommonActivity {

    @BindView(R.id.tv_screen_wifi_start)
    TextView mStart;
    /**
     * Its selected state stands for "Wi-Fi connected". msgEvent sets it, and click and
     * refreshConnectionViews both read it.
     */
    @BindView(R.id.iv_screen_start)
    ImageView mStartBg;
    @BindView(R.id.tv_header_title)
    TextView mTitle;
    @BindView(R.id.group_screen_wifi_connected)
    Group mGroupConnected;
    @BindView(R.id.group_screen_wifi_disconnected)
    Group mGroupDisconnected;
    /**
     * Whether more than one display existed when the activity was created. onRestart compares it
     * with the current count.
     */
    public boolean wasDisplayConnectedOnCreate = false;
    @BindView(R.id.tv_screen_wifi_name)
    TextView mWifiName;

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_screen;
    }

    /**
     * The back button calls onBackPressed. The start image does nothing unless it is selected,
     * meaning the last wifi_state message said connected. It tries the cast settings screen first
     * and falls back to NFC settings. If neither screen resolves, only the analytics event is
     * logged.
     */
    @OnClick({R.id.iv_header_back, R.id.iv_screen_start})
    public void click(View view) {
        boolean openNfc;
        int id = view.getId();
        if (id == R.id.iv_header_back) {
            onBackPressed();
            return;
        }
        if (id == R.id.iv_screen_start && mStartBg.isSelected()) {
            Analytics.trackEvent("cast_screen_mirroring_connect_start_click");
            Intent intent = new Intent("android.settings.CAST_SETTINGS");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivity(intent);
                openNfc = false;
            } else {
                openNfc = true;
            }
            // Fall back to the NFC settings when no cast settings screen exists
            if (openNfc) {
                Intent intent2 = new Intent("android.settings.NFC_SETTINGS");
                intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                if (intent2.resolveActivity(getPackageManager()) != null) {
                    startActivity(intent2);
                }
            }
        }
    }

    /**
     * Besides setting the title, renders the connection groups from the current selected state of
     * mStartBg, so they match it even before any wifi_state message arrives.
     */
    @Override
    public final void initScreenTitle() {
        mTitle.setText(R.string.screen_mirroring);
        refreshConnectionViews();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept in a static field so onDestroy can find it. Creating a new receiver here replaces
        // any earlier instance held in that field.
        WifiStateReceiver.receiver = new WifiStateReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.wifi.STATE_CHANGE");
        intentFilter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        // From API 26 the three-argument overload with RECEIVER_NOT_EXPORTED is used; older
        // versions use the two-argument form.
        if (Build.VERSION.SDK_INT >= 26) {
            registerReceiver(WifiStateReceiver.receiver, intentFilter, RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(WifiStateReceiver.receiver, intentFilter);
        }
        // The snapshot is taken once at creation and is never refreshed, so onRestart always
        // compares against this state.
        this.wasDisplayConnectedOnCreate = isExternalDisplayConnected();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The null check and reset mean the receiver is unregistered once, and a later call finds
        // the field empty and skips unregistering.
        WifiStateReceiver broadcastReceiver = WifiStateReceiver.receiver;
        if (broadcastReceiver != null) {
            unregisterReceiver(broadcastReceiver);
            WifiStateReceiver.receiver = null;
        }
    }

    /**
     * Crosses the display state at creation with the current one. For example: false at creation
     * and 2 displays now gives success1; true and 1 display now gives success2; true and still
     * more than one gives success3; false and 1 display gives failed.
     */
    @Override
    public final void onRestart() {
        super.onRestart();
        if (this.wasDisplayConnectedOnCreate) {
            if (isExternalDisplayConnected()) {
                Analytics.trackEvent("screen_mirroring_connect_status", "success3_mirror_page_connect_and_setting_page_return_connect");
            } else {
                Analytics.trackEvent("screen_mirroring_connect_status", "success2_mirror_page_connect_and_setting_page_return_un_connect");
            }
        } else if (isExternalDisplayConnected()) {
            Analytics.trackEvent("screen_mirroring_connect_status", "success1_mirror_page_un_connect_and_setting_page_return_connect");
        } else {
            Analytics.trackEvent("screen_mirroring_connect_status", "failed_mirror_page_un_connect_and_setting_page_return_un_connect");
        }
    }

    /**
     * Runs on the main thread, so it can touch views, and ignores any key other than wifi_state.
     * Selected becomes true only for the exact value connected; any other value, such as
     * disconnected, makes it false and skips the SSID lookup. The layout is refreshed in both
     * cases.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void msgEvent(EventMessage msg) {
        if (msg.key.equals("wifi_state")) {
            this.mStartBg.setSelected(msg.value.equals("connected"));
            if (mStartBg.isSelected()) {
                int deviceVersion = Build.VERSION.SDK_INT;
                String wifiName = null;
                // API 26 and below, and 28 and above, read the SSID from WifiManager; only API 27
                // takes the network info branch.
                if (Build.VERSION.SDK_INT <= 26 || Build.VERSION.SDK_INT >= 28) {
                    WifiManager wifi = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
                    if (wifi != null) {
                        WifiInfo wifiInfo = wifi.getConnectionInfo();
                        if (wifiInfo != null) {
                            // getSSID returns UTF-8 names wrapped in double quotes, so a quoted
                            // Home becomes Home.
                            wifiName = wifiInfo.getSSID().replace("\"", "");
                        }
                    }
                } else if (deviceVersion == 27) {
                    // On API 27 the SSID is read from the active network's extra info
                    ConnectivityManager conn = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
                    if (conn != null) {
                        NetworkInfo netInfo = conn.getActiveNetworkInfo();
                        if (netInfo != null && netInfo.isConnected() && netInfo.getExtraInfo() != null) {
                            wifiName = netInfo.getExtraInfo().replace("\"", "");
                        }
                    }
                }
                // A missing name is mapped to the placeholder the platform reports when the SSID
                // is unavailable. Both cases therefore leave the previous label text unchanged.
                if (wifiName == null) {
                    wifiName = "<unknown ssid>";
                }
                if (!"<unknown ssid>".equals(wifiName)) {
                    this.mWifiName.setText(wifiName);
                }
            }
            refreshConnectionViews();
        }
    }

    /**
     * When connected, shows the connected group, hides the disconnected one and draws the start
     * label at full opacity. Otherwise it does the reverse and dims the label to half opacity.
     */
    public final void refreshConnectionViews() {
        if (this.mStartBg.isSelected()) {
            this.mGroupConnected.setVisibility(View.VISIBLE);
            this.mGroupDisconnected.setVisibility(View.GONE);
            this.mStart.setAlpha(1.0f);
            return;
        }
        this.mGroupConnected.setVisibility(View.GONE);
        this.mGroupDisconnected.setVisibility(View.VISIBLE);
        this.mStart.setAlpha(0.5f);
    }

    /**
     * Logged on every resume, including returns from settings, so these events count page displays
     * rather than launches.
     */
    @Override
    public final void onResume() {
        super.onResume();
        Analytics.trackEvent("cast_screen_mirroring_connect_display");
        if (NetworkUtils.isConnected(this)) {
            Analytics.trackEvent("cast_screen_mirroring_connect_network_status", "connected");
        } else {
            Analytics.trackEvent("cast_screen_mirroring_connect_network_status", "disconnect");
        }
    }

    // More than one display means a mirroring display is attached
    public final boolean isExternalDisplayConnected() {
        // getDisplays includes the built-in screen, so one display gives false and two give true.
        return ((DisplayManager) getSystemService(DISPLAY_SERVICE)).getDisplays().length > 1;
    }
}
