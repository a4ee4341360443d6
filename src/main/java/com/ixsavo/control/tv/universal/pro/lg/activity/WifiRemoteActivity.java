/*
 * Runs a Wi-Fi TV remote screen on top of Connect SDK: it finds and connects to a TV, turns remote
 * keys into SDK commands, and shows the TV's external inputs, channels, programs and apps.
 * Connection state lives in static fields of CommonActivity (the device and its capability
 * objects). The device listener, the DiscoveryManager callbacks and the network receiver set,
 * clear and read those fields, and each of them leads to showConnectFailed, disconnectDevice or
 * loadTvData. waitForConnection polls that state for up to five seconds before it chooses between
 * loading the TV data and showing the failure. onRemoteKey is the single entry point for remote
 * buttons: most keys check the connection, call interceptAction, send a command, vibrate and log,
 * and every key press also counts toward an interstitial ad. A bottom navigation switches between
 * the remote pager, a touch pad, the app grid and the cast tools, and a side drawer holds settings
 * such as haptic feedback and the remote style.
 */
package com.ixsavo.control.tv.universal.pro.lg.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.OnClick;

import com.connectsdk.core.ExternalInputInfo;
import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.device.ConnectableDeviceListener;
import com.connectsdk.discovery.DiscoveryManager;
import com.connectsdk.discovery.DiscoveryManagerListener;
import com.connectsdk.service.DeviceService;
import com.connectsdk.service.capability.ExternalInputControl;
import com.connectsdk.service.capability.KeyControl;
import com.connectsdk.service.capability.Launcher;
import com.connectsdk.service.capability.PowerControl;
import com.connectsdk.service.capability.TVControl;
import com.connectsdk.service.capability.TextInputControl;
import com.connectsdk.service.capability.VolumeControl;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.command.ServiceSubscription;
import com.connectsdk.service.sessions.LaunchSession;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixsavo.control.tv.universal.pro.lg.CommonActivity;
import com.ixsavo.control.tv.universal.pro.lg.R;
import com.ixsavo.control.tv.universal.pro.lg.adapter.AppAdapter;
import com.ixsavo.control.tv.universal.pro.lg.adapter.ChannelAdapter;
import com.ixsavo.control.tv.universal.pro.lg.adapter.InputAdapter;
import com.ixsavo.control.tv.universal.pro.lg.adapter.PhysicalAdapter;
import com.ixsavo.control.tv.universal.pro.lg.adapter.ProgramAdapter;
import com.ixsavo.control.tv.universal.pro.lg.adapter.WebSiteAdapter;
import com.ixsavo.control.tv.universal.pro.lg.common.RlvItemDecoration;
import com.ixsavo.control.tv.universal.pro.lg.module.db.RemoteDataBean;
import com.ixsavo.control.tv.universal.pro.lg.module.db.WebsiteBean;
import com.ixsavo.control.tv.universal.pro.lg.view.MyEditText;
import com.ixsavo.control.tv.universal.pro.lg.view.dialog.FailDialog;
import com.ixsavo.control.tv.universal.pro.lg.view.dialog.KeyBoardDialog;
import com.ixsavo.control.tv.universal.pro.lg.view.dialog.PinDialog;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import ads.AdManager;
import banner.BannerManager;
import analytics.Analytics;
import appitem.AppItemClickListener;
import base.BaseDialog;
import base.CommonUtils;
import app.callbacks.ClickDispatcher;
import app.dialogs.ShowLoadingDialog;
import app.dialogs.ConnectLoadingDialog;
import app.dialogs.WifiDisconnectDialog;
import event.BackEvent;
import event.EventMessage;
import inputitem.InputItemClickListener;
import interstitial.InterstitialAdManager;
import menu.MenuActions;
import listener.AllRemoteClickListener;
import listener.AppListCallback;
import listener.BackTouchListener;
import listener.BannerLoadCallback;
import app.remote.ui.AdClickListener;
import listener.ChannelListCallback;
import listener.ChannelPopupDismissListener;
import listener.FailDialogRetryListener;
import listener.HomeTouchListener;
import listener.InputPopupDismissListener;
import listener.MediaPermissionCallback;
import listener.MouseTouchListener;
import app.remote.ui.CastPreviewClickListener;
import app.remote.ui.CastButtonClickListener;
import listener.PinCodeListener;
import listener.ProgramListCallback;
import listener.ProgramPopupDismissListener;
import listener.ReconnectRunnable;
import listener.RemoteActionListener;
import app.remote.ui.WifiRemoteModeClickListener;
import app.remote.ui.CastViewClickListener;
import app.remote.ui.CastIconClickListener;
import listener.VolumeUpTouchListener;
import app.remote.ui.WifiRemoteChannelClickListener;
import manager.AppConfigManager;
import media.MediaPlayerManager;
import media.MusicLoader;
import manager.WakeOnLan;
import com.permissionx.guolindev.PermissionX;
import server.MediaServer;
import session.WebCastSession;
import app.tools.SharedCounter;
import app.tools.DataLoader;
import app.tools.PrefsUtils;
import tools.WindowUtils;
import utils.DisplayUtils;
import prefs.IntPrefs;
import network.NetworkUtils;
import app.velnetec.IrSwitchClickerA;
import app.tools.MacAddressFetcher;
import com.screen.mirroring.tv.cast.remote.AdConfig;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

/**
 * The activity registers itself as a DiscoveryManagerListener when the power key restarts
 * discovery. Of those callbacks, only onDeviceAdded and onDiscoveryFailed do any work here. The
 * network receiver and onDestroy remove the listener again.
 */
@SuppressLint("NonConstantResourceId")
public class WifiRemoteActivity extends CommonActivity implements DiscoveryManagerListener {
    /**
     * Static, so every instance of this screen shares it; onDestroy sets it back to null after
     * super.onDestroy().
     */
    public static Handler handler;
    public TextView mouseTipText;
    public ChannelAdapter channelAdapter;
    public ConstraintLayout appEmptyLayout;
    public RecyclerView appRecyclerView;
    public PopupWindow channelPopup;
    public ConstraintLayout remoteAppLayout;
    public RecyclerView channelRecyclerView;
    public ConstraintLayout exceptionLayout;
    public InputAdapter inputAdapter;
    public BottomNavigationView bottomNavigation;
    public ImageView keyboardButton;
    public PopupWindow inputPopup;
    public ImageView voiceButton;
    public RecyclerView inputRecyclerView;
    public FrameLayout wifiRemoteBannerAd;
    public MyEditText keyboardEditText;
    public ConstraintLayout screenMirrorLayout;
    public DiscoveryManager discoveryManager;
    public ConstraintLayout castLayout;
    public ConstraintLayout allRemoteLayout;
    public NestedScrollView touchScrollView;
    public ConstraintLayout drawerContent;
    public DrawerLayout wifiDrawerLayout;
    public PhysicalAdapter physicalAdapter;
    public ViewPager2 remoteViewPager;
    /**
     * Read from the "remote_style" intent extra in initViews (default 0) and again from prefs
     * after the style chooser returns with request 66. It picks the pager page, and it also
     * decides whether the remote_guide and remote_repeat keys do anything.
     */
    public int remoteStyle;
    public LaunchSession wifiLaunchSession;
    /**
     * Set from the "ip" intent extra whenever Wi-Fi comes back. If it is still empty,
     * onDeviceAdded fills it with the first discovered device's last known IP. It is matched
     * against discovered devices for auto-connect, and it is used as the row key in
     * updateRemoteAddress.
     */
    public String ipAddress;
    public WebSiteAdapter webSiteAdapter;
    public MyEditText pinEditText;
    public TextView hintText;
    public PinDialog pinDialog;
    public String inputText;
    /**
     * The channel and program subscriptions are both unsubscribed and set to null on a Wi-Fi
     * change and in onDestroy. loadTvData creates them again when the TV reports the matching
     * subscribe capability.
     */
    public ServiceSubscription<TVControl.ChannelListener> channelSubscription;
    public ServiceSubscription<TVControl.ProgramListListener> programSubscription;
    public AppAdapter appAdapter;
    public ServiceSubscription<Launcher.AppInfoListener> runningAppSubscription;
    public TextView tvRemoteTitle;
    public float downX;
    public Switch hapticSwitch;
    public float downY;
    public ImageView connectIcon;
    public ConstraintLayout castInclude;
    public RecyclerView websiteList;
    public int offsetX;
    public ImageView touchBackBg;
    public int offsetY;
    public ImageView touchReturn;
    public ImageView touchHomeBg;
    public ImageView touchHome;
    public ImageView touchVolumeDown;
    public FailDialog failDialog;
    public ImageView touchVolumeUp;
    public ProgramAdapter programAdapter;
    public ConstraintLayout wifiRemoteMouse;
    public ConstraintLayout wifiRemoteTouch;
    public PopupWindow programPopup;
    public ImageView mouseTipIcon;
    public RecyclerView programRecyclerView;
    /**
     * Devices found by discovery. onDeviceAdded checks contains() first, so a device appears at
     * most once. disconnectDevice and the Wi-Fi branch of the network receiver clear the list.
     */
    public final ArrayList<ConnectableDevice> devices = new ArrayList<>();
    /**
     * Starts as "" but is replaced by the "mac" intent extra, which can be null when the extra is
     * missing. saveTvAddress overwrites it only with a non-empty fetched MAC. The power key uses
     * it for Wake-on-LAN.
     */
    public String macAddress = "";
    /**
     * Set in onCreate from the "new_wifi" extra. While it is true, onDeviceAdded never connects on
     * its own, even when the discovered IP matches ipAddress.
     */
    public boolean isNewWifi = false;
    /**
     * -1 means no bottom tab has been chosen yet. waitForConnection uses that value to select the
     * remote tab only on its first run, so a tab the user picked later is not overridden.
     */
    public int selectedNavId = -1;
    /**
     * The same list object is handed to each AppAdapter that loadTvData builds, so whatever fills
     * it changes what the app grid shows.
     */
    public final ArrayList appList = new ArrayList<>();
    public final ArrayList appSessions = new ArrayList<>();
    public boolean touchMoved = false;
    public boolean touchScrolled = false;
    public boolean touchLongPressed = false;
    public float lastX = Float.NaN;
    public float lastY = Float.NaN;
    public long downTime = 0L;
    public final Timer timer = new Timer();
    /**
     * These two lists are passed to ProgramAdapter and ChannelAdapter when the popups are first
     * built. loadTvData passes this activity to ProgramListCallback and ChannelListCallback.
     */
    public final ArrayList programList = new ArrayList<>();
    public final ArrayList channelList = new ArrayList<>();
    /**
     * Holds only the ids of the TV's external inputs, in the order the TV reported them;
     * inputListListener replaces the whole content on each successful read.
     */
    public final ArrayList<String> inputList = new ArrayList<>();

    // Toggles mute: reads the current state and sets the opposite.
    public final VolumeControl.MuteListener muteListener = new VolumeControl.MuteListener() {
        // When the mute state cannot be read, mute is switched on rather than toggled.
        @Override
        public void onError(ServiceCommandError error) {
            if (CommonActivity.volumeControl != null) {
                CommonActivity.volumeControl.setMute(true, null);
            }
        }

        @Override
        public void onSuccess(Boolean muted) {
            // The new state is the inverse of the reported one: a reply of true sends
            // setMute(false), and false sends setMute(true).
            VolumeControl volumeControl = CommonActivity.volumeControl;
            if (volumeControl != null) {
                volumeControl.setMute(!muted, null);
            }
        }
    };

    // Toggles 3D mode: reads the current state and sets the opposite.
    public final TVControl.State3DModeListener state3DListener = new TVControl.State3DModeListener() {
        @Override
        public void onError(ServiceCommandError error) {
            // When the 3D state cannot be read, 3D is switched on.
            if (CommonActivity.tvControl != null) {
                CommonActivity.tvControl.set3DEnabled(true, null);
            }
        }

        @Override
        public void onSuccess(Boolean enabled) {
            TVControl tvControl = CommonActivity.tvControl;
            if (tvControl != null) {
                tvControl.set3DEnabled(!enabled, null);
            }
        }
    };

    /**
     * Listens to the shared CommonActivity device. initViews, onDeviceAdded and the PIN retry path
     * attach it, while disconnectDevice, onConnectionFailed and onDestroy detach it. Its callbacks
     * move the screen between the connected UI (loadTvData) and the failure UI
     * (showConnectFailed).
     */
    public final ConnectableDeviceListener deviceListener = new ConnectableDeviceListener() {
        @Override
        public void onConnectionFailed(ConnectableDevice device, ServiceCommandError error) {
            WifiRemoteActivity activity = WifiRemoteActivity.this;
            // The failure UI is shown first. The global device is dropped only while the activity
            // is still alive, so a failure that arrives during finish() leaves the shared device
            // in place.
            activity.showConnectFailed();
            activity.connectIcon.setVisibility(View.VISIBLE);
            activity.connectIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.connected_fail));
            if (!activity.isFinishing()) {
                ConnectableDevice current = CommonActivity.device;
                if (current != null) {
                    current.removeListener(activity.deviceListener);
                    CommonActivity.setDevice(null);
                }
            }
        }

        @Override
        public void onDeviceDisconnected(ConnectableDevice device) {
            WifiRemoteActivity activity = WifiRemoteActivity.this;
            // disconnectDevice runs before any retry. It clears the global device and shows the
            // failure state, so a PIN retry below starts from a disconnected screen.
            activity.disconnectDevice();
            try {
                // pinSubmitted is cleared before the retry, so one refused prompt leads to at
                // most one PIN attempt. This path never sets it again.
                if (AppConfigManager.getInstance().pinSubmitted) {
                    AppConfigManager.getInstance().pinSubmitted = false;
                    // Only a "webOS TV" service whose config JSON has no clientKey, or an empty
                    // one, leads to the retry. If that service is missing, or a key is already
                    // present, nothing more happens after the disconnect.
                    DeviceService serviceByName = device.getServiceByName("webOS TV");
                    if (serviceByName != null && TextUtils.isEmpty(serviceByName.getServiceConfig().toJSONObject()
                            .optString("clientKey", ""))) {
                        Context context = app.util.CommonUtils.getAppContext();
                        Toast.makeText(context, context.getString(R.string.ping_error_toast), Toast.LENGTH_LONG).show();
                        // Pairing was not accepted, so try again with a PIN code.
                        if (NetworkUtils.isConnected(app.util.CommonUtils.getAppContext())) {
                            device.setPairingType(DeviceService.PairingType.PIN_CODE);
                            device.addListener(activity.deviceListener);
                            device.connect();
                        }
                    }
                }
            } catch (Exception ignored) {
            }
        }

        @Override
        public void onDeviceReady(ConnectableDevice device) {
            WifiRemoteActivity activity = WifiRemoteActivity.this;
            // The exception layout is hidden and any open PIN dialog is closed, because pairing is
            // finished once the device is ready.
            activity.exceptionLayout.setVisibility(View.GONE);
            Analytics.logEvent(activity, "connect_success", "connect_success");
            Analytics.log("wifi_remote_connect_success");
            if (activity.pinDialog != null && !activity.isFinishing() && activity.pinDialog.isShowing()) {
                activity.pinDialog.dismiss();
            }
            activity.connectIcon.setVisibility(View.VISIBLE);
            activity.connectIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.connected));
            // Both CommonActivity and AppConfigManager get the device. The power key reads
            // AppConfigManager.device to decide between waking the TV and powering it off.
            CommonActivity.setDevice(device);
            AppConfigManager.getInstance().device = device;
            activity.loadTvData();
            // The address is saved only when no MAC is known yet and the TV now reports an IP
            // different from the stored one. For example, with an empty macAddress, a stored
            // ipAddress A and a device IP B, saveTvAddress runs through MusicLoader.execute.
            if (TextUtils.isEmpty(activity.macAddress) && !TextUtils.isEmpty(activity.ipAddress)
                    && !TextUtils.isEmpty(device.getIpAddress())
                    && !activity.ipAddress.equals(device.getIpAddress())) {
                MusicLoader.execute(() -> activity.saveTvAddress(device));
            }
        }

        @Override
        public void onPairingRequired(ConnectableDevice device, DeviceService service,
                DeviceService.PairingType type) {
            // Only PIN_CODE and MIXED pairing prompt for a code; every other pairing type is
            // ignored here.
            switch (type) {
                case PIN_CODE:
                case MIXED: {
                    WifiRemoteActivity activity = WifiRemoteActivity.this;
                    if (!activity.isFinishing()) {
                        Dialog dialog = activity.pinDialog;
                        // If a PIN dialog is already up, it is reused and its input field
                        // (pinEditText, when set) is cleared for a new code, instead of opening a
                        // second dialog.
                        if (dialog != null && dialog.isShowing()) {
                            TextView pinInput = activity.pinEditText;
                            if (pinInput != null) {
                                pinInput.setText("");
                            }
                            break;
                        }
                        // The new dialog's PinCodeListener gets this activity and the device
                        // asking for pairing.
                        activity.pinDialog = PinDialog.showPinDialog(activity, new PinCodeListener(activity, device));
                    }
                    break;
                }
                default:
                    break;
            }
        }

        @Override
        public void onCapabilityUpdated(ConnectableDevice device, List<String> added, List<String> removed) {
        }
    };

    public final ExternalInputControl.ExternalInputListListener inputListListener =
            new ExternalInputControl.ExternalInputListListener() {
                @Override
                public void onSuccess(List<ExternalInputInfo> list) {
                    WifiRemoteActivity activity = WifiRemoteActivity.this;
                    // The list is cleared before filling, so a second successful read replaces the
                    // inputs rather than appending duplicates.
                    activity.inputList.clear();
                    for (int i = 0; i < list.size(); i++) {
                        String id = list.get(i).getId();
                        activity.inputList.add(id);
                    }
                }

                @Override
                public void onError(ServiceCommandError error) {
                }
            };

    /**
     * Reacts to network changes while the screen exists. It is registered in initViews and
     * unregistered in onDestroy. Losing the network, or switching to mobile data, shows the
     * failure state, while a Wi-Fi network resets discovery and subscriptions and reconnects.
     */
    public BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Of the actions registered in initViews, only CONNECTIVITY_CHANGE reaches this code;
            // the Ethernet and Wi-Fi state actions are received but ignored.
            if (intent.getAction().equals("android.net.conn.CONNECTIVITY_CHANGE")) {
                WifiRemoteActivity activity = WifiRemoteActivity.this;
                ConnectivityManager systemService = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo activeNetworkInfo;
                if (systemService != null) {
                    activeNetworkInfo = systemService.getActiveNetworkInfo();
                } else {
                    activeNetworkInfo = null;
                }
                if (activeNetworkInfo != null && activeNetworkInfo.isAvailable()) {
                    int type = activeNetworkInfo.getType();
                    // A mobile network shows the failure. Wi-Fi runs the reset below. Any other
                    // available type, such as Ethernet, changes nothing.
                    if (type != ConnectivityManager.TYPE_MOBILE) {
                        if (type == ConnectivityManager.TYPE_WIFI) {
                            // ipAddress and macAddress are reset to the launch extras, which
                            // throws away an IP that onDeviceAdded may have taken from discovery.
                            if (activity.getIntent() != null) {
                                activity.ipAddress = activity.getIntent().getStringExtra("ip");
                                activity.macAddress = activity.getIntent().getStringExtra("mac");
                            }
                            // These subscriptions belong to the earlier connection. loadTvData
                            // creates new ones once the TV is reachable again.
                            ServiceSubscription<TVControl.ChannelListener> channelSub = activity.channelSubscription;
                            if (channelSub != null) {
                                channelSub.unsubscribe();
                                activity.channelSubscription = null;
                            }
                            ServiceSubscription<TVControl.ProgramListListener> programSub = activity.programSubscription;
                            if (programSub != null) {
                                programSub.unsubscribe();
                                activity.programSubscription = null;
                            }
                            ServiceSubscription<Launcher.AppInfoListener> appSub = activity.runningAppSubscription;
                            if (appSub != null) {
                                appSub.unsubscribe();
                            }
                            // The touch-pad hint is shown again while the "first_touch_mouse" pref
                            // is still false.
                            if (!(Boolean) PrefsUtils.getPref(activity, "first_touch_mouse", Boolean.FALSE)) {
                                activity.mouseTipText.setText(activity.getString(R.string.you_can_drag_your_finger_or));
                                activity.mouseTipIcon.setVisibility(View.VISIBLE);
                            }
                            // Discovery is stopped and the field is set to null. The power key
                            // fetches DiscoveryManager.getInstance() again whenever the field is
                            // null.
                            activity.devices.clear();
                            DiscoveryManager manager = activity.discoveryManager;
                            if (manager != null) {
                                manager.removeListener(activity);
                                activity.discoveryManager.stop();
                                activity.discoveryManager = null;
                            }
                            // If the shared device still counts as connected, the screen only
                            // polls and reloads. Otherwise a ReconnectRunnable is posted on the
                            // title view to run after 2000 ms.
                            if (CommonActivity.isConnected()) {
                                Analytics.logEvent(activity, "connect_success", "connect_success");
                                Analytics.log("wifi_remote_connect_success");
                                activity.waitForConnection();
                            } else {
                                activity.tvRemoteTitle.postDelayed(new ReconnectRunnable(activity), 2000L);
                            }
                            // The media server is restarted only if an instance already exists, so
                            // switching Wi-Fi never starts a server that was not running.
                            if (MediaServer.instance != null) {
                                AppConfigManager.restartServer(context);
                            }
                        }
                    } else {
                        activity.showConnectFailed();
                    }
                } else {
                    activity.showConnectFailed();
                }
            }
        }
    };
    public String countryCode = "";

    /**
     * Handles the cast tab tiles. Web search and screen mirroring open their screens directly.
     * Music, photo and video first need read access to the matching media; without it,
     * requestMediaPermission asks for it instead of opening the list.
     */
    public void castClick(View view) {
        int id = view.getId();
        if (id != R.id.cl_cast_web_search) {
            switch (id) {
                case R.id.iv_bg_music:
                    Analytics.log("cast_music_click");
                    // Below API 33 a single READ_EXTERNAL_STORAGE grant covers every media type.
                    // From API 33 each type has its own permission; on API 34, for example, the
                    // music tile checks READ_MEDIA_AUDIO.
                    if (Build.VERSION.SDK_INT < 33) {
                        if (hasPermission("android.permission.READ_EXTERNAL_STORAGE")) {
                            openActivity(MusicListActivity.class, null, false);
                            break;
                        }
                        requestMediaPermission(MediaPlayerManager.MediaType.AUDIO, "android.permission.READ_EXTERNAL_STORAGE");
                        break;
                    }
                    if (hasPermission("android.permission.READ_MEDIA_AUDIO")) {
                        openActivity(MusicListActivity.class, null, false);
                        break;
                    }
                    requestMediaPermission(MediaPlayerManager.MediaType.AUDIO, "android.permission.READ_MEDIA_AUDIO");
                    break;
                case R.id.iv_bg_photo:
                    Analytics.log("cast_photo_click");
                    if (Build.VERSION.SDK_INT < 33) {
                        if (hasPermission("android.permission.READ_EXTERNAL_STORAGE")) {
                            openActivity(PhotoListActivity.class, null, false);
                            break;
                        }
                        requestMediaPermission(MediaPlayerManager.MediaType.PHOTO, "android.permission.READ_EXTERNAL_STORAGE");
                        break;
                    }
                    if (hasPermission("android.permission.READ_MEDIA_IMAGES")) {
                        openActivity(PhotoListActivity.class, null, false);
                        break;
                    }
                    requestMediaPermission(MediaPlayerManager.MediaType.PHOTO, "android.permission.READ_MEDIA_IMAGES");
                    break;
                case R.id.iv_bg_screen:
                    Analytics.log("cast_screen_mirroring_click");
                    openActivity(ScreenActivity.class, null, false);
                    break;
                case R.id.iv_bg_video:
                    Analytics.log("cast_video_click");
                    if (Build.VERSION.SDK_INT < 33) {
                        if (hasPermission("android.permission.READ_EXTERNAL_STORAGE")) {
                            openActivity(VideoListActivity.class, null, false);
                            break;
                        }
                        requestMediaPermission(MediaPlayerManager.MediaType.VIDEO, "android.permission.READ_EXTERNAL_STORAGE");
                        break;
                    }
                    if (hasPermission("android.permission.READ_MEDIA_VIDEO")) {
                        openActivity(VideoListActivity.class, null, false);
                        break;
                    }
                    requestMediaPermission(MediaPlayerManager.MediaType.VIDEO, "android.permission.READ_MEDIA_VIDEO");
                    break;
                default:
                    break;
            }
        } else {
            Analytics.log("cast_web_search_click");
            openActivity(WebSearchActivity.class, null, false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dealEvent(EventMessage eventMessage) {
        // Only a WebsiteBean payload triggers a reload, and only after initViews has created the
        // adapter; any other EventMessage is ignored here.
        if (eventMessage.value instanceof WebsiteBean && webSiteAdapter != null) {
            MusicLoader.execute(this::loadWebsites);
        }
    }

    /** Runs in the background: reads the saved websites, then shows them in the cast tab's grid. */
    public void loadWebsites() {
        ArrayList sites = DataLoader.getWebsites(this);
        // The query runs off the main thread, but the adapter's list is replaced and notified on
        // the UI thread, as RecyclerView adapters require.
        runOnUiThread(() -> {
            webSiteAdapter.websites.clear();
            webSiteAdapter.websites.addAll(sites);
            webSiteAdapter.notifyDataSetChanged();
        });
    }

    /**
     * Binds all views and listeners, registers the network receiver, builds the website grid and
     * the remote pager from the intent extras, and starts the first connection attempt through
     * ReconnectRunnable. It also shows the connect loading dialog when no TV is connected yet.
     */
    @Override
    public final void initViews() {
        touchScrollView = findViewById(R.id.lg_touch);
        remoteViewPager = findViewById(R.id.vp_wifi_remote);
        screenMirrorLayout = findViewById(R.id.cl_screen_mirror_3);
        castLayout = findViewById(R.id.cl_cast_3);
        allRemoteLayout = findViewById(R.id.cl_all_remote_3);
        this.tvRemoteTitle = findViewById(R.id.tv_wifi_title);
        this.connectIcon = findViewById(R.id.iv_wifi_connect);
        keyboardButton = findViewById(R.id.iv_wifi_btn_keyboard);
        voiceButton = findViewById(R.id.iv_wifi_btn_voice);
        hapticSwitch = findViewById(R.id.switch_haptic_feedback);
        this.castInclude = findViewById(R.id.include_remote_cast);
        websiteList = findViewById(R.id.rlv_cast_website);
        wifiRemoteMouse = findViewById(R.id.cl_wifi_mouse);
        wifiRemoteTouch = findViewById(R.id.cl_touch);
        mouseTipIcon = findViewById(R.id.aiv_mouse_hand);
        mouseTipText = findViewById(R.id.tv_mouse_tip);
        appEmptyLayout = findViewById(R.id.cl_app_empty);
        appRecyclerView = findViewById(R.id.rv_app);
        remoteAppLayout = findViewById(R.id.layout_remote_app);
        exceptionLayout = findViewById(R.id.cl_exception);
        wifiRemoteBannerAd = findViewById(R.id.fl_adaptive_banner);
        bottomNavigation = findViewById(R.id.nav_wifi_bottom);
        touchBackBg = findViewById(R.id.iv_touch_back_bg);
        touchReturn = findViewById(R.id.iv_touch_return);
        touchHomeBg = findViewById(R.id.iv_touch_home_bg);
        touchHome = findViewById(R.id.iv_touch_home);
        touchVolumeDown = findViewById(R.id.touch_vol_reduce);
        touchVolumeUp = findViewById(R.id.touch_vol_add);
        drawerContent = findViewById(R.id.cl_drawer);
        wifiDrawerLayout = findViewById(R.id.drawer_layout);
        // A null tint list makes the navigation icons draw in their own colours instead of a
        // single tint.
        bottomNavigation.setItemIconTintList(null);
        // Keeps the bottom navigation labels at one size, selected or not.
        ViewGroup group = bottomNavigation;
        if (group != null) {
            try {
                // Each item's private largeLabel and smallLabel views are read by reflection. If a
                // field is missing, the lookup yields null and the next cast or call throws. The
                // outer catch then ends the loop for the remaining items and skips updateMenuView.
                BottomNavigationMenuView menuView = (BottomNavigationMenuView) group.getChildAt(0);
                for (int i = 0; i < menuView.getChildCount(); i++) {
                    BottomNavigationItemView itemView = (BottomNavigationItemView) menuView.getChildAt(i);
                    Class largeLabelClass = itemView.getClass();
                    Object largeLabel;
                    try {
                        Field declaredField = largeLabelClass.getDeclaredField("largeLabel");
                        declaredField.setAccessible(true);
                        largeLabel = declaredField.get(itemView);
                    } catch (NoSuchFieldException e) {
                        e.printStackTrace();
                        largeLabel = null;
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                        largeLabel = null;
                    }
                    TextView largeLabelView = (TextView) largeLabel;
                    Class smallLabelClass = itemView.getClass();
                    Object smallLabel;
                    try {
                        Field declaredField = smallLabelClass.getDeclaredField("smallLabel");
                        declaredField.setAccessible(true);
                        smallLabel = declaredField.get(itemView);
                    } catch (NoSuchFieldException e) {
                        e.printStackTrace();
                        smallLabel = null;
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                        smallLabel = null;
                    }
                    // The small label's size in pixels is copied to the large label (unit 0 is
                    // TypedValue.COMPLEX_UNIT_PX). shiftAmount 0 and both scale factors 1 stop the
                    // selected item from moving or scaling.
                    float textSize = ((TextView) smallLabel).getTextSize();
                    CommonUtils.setField(itemView, itemView.getClass(), "shiftAmount", 0.0F);
                    CommonUtils.setField(itemView, itemView.getClass(), "scaleUpFactor", 1.0F);
                    CommonUtils.setField(itemView, itemView.getClass(), "scaleDownFactor", 1.0F);
                    largeLabelView.setTextSize(0, textSize);
                }
                menuView.updateMenuView();
            } catch (Exception ignored) {
            }
        }
        bottomNavigation.setOnNavigationItemSelectedListener(this::onNavigationItemSelected);
        // The "current_advice_app" pref (default 1) picks which of the three promo tiles is
        // visible and wires only that one. Any value other than 1, 2 or 3 leaves all three tiles
        // as the layout declares them, with no click listener.
        int intValue = (Integer) PrefsUtils.getPref(this, "current_advice_app", 1);
        if (intValue != 1) {
            if (intValue != 2) {
                if (intValue == 3) {
                    screenMirrorLayout.setVisibility(View.GONE);
                    castLayout.setVisibility(View.GONE);
                    allRemoteLayout.setVisibility(View.VISIBLE);
                    allRemoteLayout.setOnClickListener(new AllRemoteClickListener(this, 0));
                }
            } else {
                screenMirrorLayout.setVisibility(View.GONE);
                castLayout.setVisibility(View.VISIBLE);
                allRemoteLayout.setVisibility(View.GONE);
                castLayout.setOnClickListener(new AdClickListener(this, 0));
            }
        } else {
            screenMirrorLayout.setVisibility(View.VISIBLE);
            castLayout.setVisibility(View.GONE);
            allRemoteLayout.setVisibility(View.GONE);
            screenMirrorLayout.setOnClickListener(new IrSwitchClickerA(this, 3));
        }
        // BannerLoadCallback receives this activity. onPause, onResume and onDestroy pause, resume
        // and destroy the same banner container.
        BannerManager.INSTANCE.loadBanner(this, wifiRemoteBannerAd, new BannerLoadCallback(this));
        ImageView photoView = findViewById(R.id.iv_bg_photo);
        ImageView videoView = findViewById(R.id.iv_bg_video);
        ImageView musicView = findViewById(R.id.iv_bg_music);
        ImageView screenView = findViewById(R.id.iv_bg_screen);
        View webSearchView = findViewById(R.id.cl_cast_web_search);
        // Each cast tile gets its own listener class, which receives this activity and the tapped
        // view.
        photoView.setOnClickListener(new CastButtonClickListener(this, photoView));
        videoView.setOnClickListener(new CastIconClickListener(this, videoView));
        musicView.setOnClickListener(new CastPreviewClickListener(this, musicView));
        screenView.setOnClickListener(new CastViewClickListener(this, screenView));
        webSearchView.setOnClickListener(new ClickDispatcher(1, this, webSearchView));
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.net.ethernet.ETHERNET_STATE_CHANGED");
        filter.addAction("android.net.ethernet.STATE_CHANGE");
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        filter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
        filter.addAction("android.net.wifi.STATE_CHANGE");
        filter.addAction("android.net.wifi.STATE_CHANGE");
        // From API 26 the receiver is registered with RECEIVER_NOT_EXPORTED; older versions use
        // the overload that takes no flags.
        if (Build.VERSION.SDK_INT >= 26) {
            registerReceiver(networkReceiver, filter, RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(networkReceiver, filter);
        }
        ViewGroup.LayoutParams layoutParams = drawerContent.getLayoutParams();
        // The drawer is a fixed fraction of the screen width, truncated to an int; a 1080 px wide
        // screen gives (int) 912.0 = 912 px.
        layoutParams.width = (int) (DisplayUtils.getScreenWidth(this) * 0.84444445F);
        drawerContent.setLayoutParams(layoutParams);
        // The website grid always has four columns. Nested scrolling is off, so it scrolls with
        // its parent instead of on its own.
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        webSiteAdapter = new WebSiteAdapter();
        websiteList.addItemDecoration(new RlvItemDecoration(this, 4.0F, 8.0F, 4.0F, 8.0F));
        websiteList.setLayoutManager(manager);
        websiteList.setAdapter(webSiteAdapter);
        websiteList.setNestedScrollingEnabled(false);
        // The saved websites load through MusicLoader.execute, so the grid starts empty and fills
        // in when loadWebsites posts the result.
        MusicLoader.execute(this::loadWebsites);
        wifiRemoteMouse.setOnTouchListener(new MouseTouchListener(this));
        // Both touch-pad views start hidden; onNavigationItemSelected shows them only for the
        // second tab.
        wifiRemoteTouch.setVisibility(View.GONE);
        touchScrollView.setVisibility(View.GONE);
        touchVolumeUp.setOnTouchListener(new VolumeUpTouchListener(this));
        // Volume down reuses the static helper from VolumeUpTouchListener with the
        // "remote_vol_down" key, so both volume buttons react on release in the same way.
        touchVolumeDown.setOnTouchListener((v, event) -> VolumeUpTouchListener.sendOnRelease(this, v, event, "remote_vol_down"));
        touchBackBg.setOnTouchListener(new BackTouchListener(this));
        touchHomeBg.setOnTouchListener(new HomeTouchListener(this));
        keyboardButton.setOnClickListener(new RemoteActionListener(this, 1));
        voiceButton.setOnClickListener(new WifiRemoteModeClickListener(this, 1));
        // Everything that depends on the launch intent (title, MAC, style, pager) is set up only
        // when an intent is present.
        if (getIntent() != null) {
            String stringExtra = getIntent().getStringExtra("nick_name");
            TextView title = this.tvRemoteTitle;
            if (title != null) {
                title.setText(stringExtra);
            }
            macAddress = getIntent().getStringExtra("mac");
            remoteStyle = getIntent().getIntExtra("remote_style", 0);
            physicalAdapter = new PhysicalAdapter(this, true);
            // The pager cannot be swiped, so only the style index below, or a later style change,
            // decides which remote layout is shown.
            remoteViewPager.setOffscreenPageLimit(1);
            remoteViewPager.setUserInputEnabled(false);
            remoteViewPager.setAdapter(physicalAdapter);
            // Styles 2 to 8 map to page style - 1, so style 5 opens page 4. Style 1, 0 and any
            // other value open page 0.
            switch (remoteStyle) {
                case 2:
                    remoteViewPager.setCurrentItem(1, false);
                    break;
                case 3:
                    remoteViewPager.setCurrentItem(2, false);
                    break;
                case 4:
                    remoteViewPager.setCurrentItem(3, false);
                    break;
                case 5:
                    remoteViewPager.setCurrentItem(4, false);
                    break;
                case 6:
                    remoteViewPager.setCurrentItem(5, false);
                    break;
                case 7:
                    remoteViewPager.setCurrentItem(6, false);
                    break;
                case 8:
                    remoteViewPager.setCurrentItem(7, false);
                    break;
                default:
                    remoteViewPager.setCurrentItem(0, false);
                    break;
            }
            // The display event is not logged for a new Wi-Fi remote here; in that case
            // onActivityResult logs it when the style chooser started in onCreate returns with
            // request 158.
            if (!getIntent().getBooleanExtra("new_wifi", false)) {
                Analytics.log("wifi_remote_display");
            }
        }
        // The loading dialog is shown only while no TV is connected. Closing it is handled by
        // RemoteActionListener with mode 0.
        if (!CommonActivity.isConnected()) {
            ConnectLoadingDialog.getInstance(this).show();
            ConnectLoadingDialog.getInstance(this).closeListener = new RemoteActionListener(this, 0);
        }
        // run() is called directly, so the first reconnect attempt happens synchronously inside
        // initViews, not on a later message.
        new ReconnectRunnable(this).run();
        ConnectableDevice device = CommonActivity.device;
        if (device != null) {
            ConnectableDeviceListener listener = deviceListener;
            // Removing before adding keeps the listener registered once when initViews runs for a
            // device that already has it.
            device.removeListener(listener);
            CommonActivity.device.addListener(listener);
        }
        // Reads the country from the configuration's primary locale, for example "US" for an en_US
        // setup.
        countryCode = getResources().getConfiguration().locale.getCountry();
    }

    @SuppressLint("UseCompatLoadingForDrawabonles")
    public final void disconnectDevice() {
        devices.clear();
        connectIcon.setVisibility(View.VISIBLE);
        if (CommonActivity.device != null && !isFinishing()) {
            CommonActivity.device.disconnect();
            CommonActivity.device.removeListener(deviceListener);
            CommonActivity.setDevice(null);
            connectIcon.setImageDrawable(getResources().getDrawable(R.drawable.connected_fail));
            showConnectFailed();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A cancelled picker changes nothing except the 158 log below.
        if (resultCode == RESULT_OK) {
            if (requestCode == 15 && intent != null) {
                // Only the first recognition result is sent. A missing or empty list returns
                // before the request-158 check below, which is harmless because the codes differ.
                ArrayList<String> results = intent.getStringArrayListExtra("android.speech.extra.RESULTS");
                if (results == null || results.isEmpty()) {
                    return;
                }
                String text = results.get(0);
                TextInputControl textInputControl = CommonActivity.textInputControl;
                if (textInputControl != null) {
                    // The text-input status is subscribed with a null listener before the
                    // recognised text is sent to the TV.
                    textInputControl.subscribeTextInputStatus(null);
                    CommonActivity.textInputControl.sendText(text);
                }
            } else if (requestCode == 66) {
                // The newly chosen style is read back from prefs. Valid styles from 1 up to the
                // page count move the pager to page style - 1; for example, style 3 shows page 2.
                // Style 0 gives position -1 and leaves the page unchanged.
                int style = IntPrefs.getInt(this, 0, "remote_style");
                remoteStyle = style;
                if (style > -1 && style <= physicalAdapter.getItemCount()) {
                    int position = remoteStyle - 1;
                    if (position >= 0) {
                        remoteViewPager.setCurrentItem(position, false);
                    }
                }
                if (wifiDrawerLayout.isDrawerOpen(Gravity.START)) {
                    wifiDrawerLayout.closeDrawer(Gravity.START);
                }
                // The pref is set to -1 after use, so a later read does not apply the same style
                // change twice.
                IntPrefs.putInt(this, -1, "remote_style");
                // The remote tab is forced: the other tab layouts are hidden and navigation_1 is
                // selected, so the new style is visible right away.
                selectedNavId = R.id.navigation_1;
                remoteAppLayout.setVisibility(View.GONE);
                castInclude.setVisibility(View.GONE);
                wifiRemoteTouch.setVisibility(View.GONE);
                touchScrollView.setVisibility(View.GONE);
                bottomNavigation.setSelectedItemId(R.id.navigation_1);
                remoteViewPager.setVisibility(View.VISIBLE);
            }
        }
        // This check sits outside the RESULT_OK branch, so the display event is logged for request
        // 158 even when the chooser is cancelled.
        if (requestCode == 158) {
            Analytics.log("wifi_remote_display");
        }
    }

    @Override
    public final void onBackPressed() {
        // BackEvent is posted before finish(), so subscribers hear of the back press while this
        // activity still exists.
        EventBus.getDefault().post(new BackEvent());
        finish();
    }

    @Override
    public final void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // isNewWifi is assigned inside the condition, so it holds the "new_wifi" extra whenever an
        // intent exists. Only a true value opens the style chooser with request 158.
        if (getIntent() != null && (isNewWifi = getIntent().getBooleanExtra("new_wifi", false))) {
            startActivityForResult(new Intent(this, ChooseWifiRemoteStyleActivity.class), 158);
        }
    }

    @Override
    public final void onDestroy() {
        // Cleans up in a set order: the banner, the network receiver, the three subscriptions, the
        // discovery and device listeners, and then the two shared dialogs. The static handler is
        // cleared and the web cast session closed after super.onDestroy().
        BannerManager.INSTANCE.destroyBanner(wifiRemoteBannerAd);
        BroadcastReceiver receiver = networkReceiver;
        // networkReceiver is set to null after unregistering, so a second pass through this code
        // cannot unregister it twice.
        if (receiver != null) {
            unregisterReceiver(receiver);
            networkReceiver = null;
        }
        ServiceSubscription<TVControl.ChannelListener> channelSub = this.channelSubscription;
        if (channelSub != null) {
            channelSub.unsubscribe();
            this.channelSubscription = null;
        }
        ServiceSubscription<TVControl.ProgramListListener> programSub = this.programSubscription;
        if (programSub != null) {
            programSub.unsubscribe();
            this.programSubscription = null;
        }
        ServiceSubscription<Launcher.AppInfoListener> appSub = this.runningAppSubscription;
        if (appSub != null) {
            appSub.unsubscribe();
        }
        // Discovery and the connected TV outlive this screen, so it stops listening to both.
        if (discoveryManager != null) {
            discoveryManager.removeListener(this);
        }
        if (CommonActivity.device != null) {
            CommonActivity.device.removeListener(deviceListener);
        }
        // Both dialogs keep their instance in a static field. Each one is dismissed if showing and
        // the field set to null, so it no longer holds a dialog made for this screen.
        ConnectLoadingDialog.getInstance(this);
        Dialog loadingDialog = ConnectLoadingDialog.instance;
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                ConnectLoadingDialog.instance.dismiss();
            }
            ConnectLoadingDialog.instance = null;
        }
        WifiDisconnectDialog.getInstance(this);
        Dialog disconnectDialog = WifiDisconnectDialog.instance;
        if (disconnectDialog != null) {
            if (disconnectDialog.isShowing()) {
                WifiDisconnectDialog.instance.dismiss();
            }
            WifiDisconnectDialog.instance = null;
        }
        super.onDestroy();
        handler = null;
        WebCastSession.Companion.close();
    }

    @Override
    public final void onDeviceAdded(DiscoveryManager manager, ConnectableDevice device) {
        if (device != null) {
            ArrayList<ConnectableDevice> list = devices;
            if (!list.contains(device)) {
                list.add(device);
                // With no IP from the intent, the first device discovered provides it. If that
                // device also reports the same current IP, it is connected on this very call.
                if (TextUtils.isEmpty(ipAddress)) {
                    ipAddress = device.getLastKnownIPAddress();
                }
                if (!CommonActivity.isConnected() && device.getIpAddress() != null
                        && device.getIpAddress().equals(ipAddress) && !isNewWifi) {
                    CommonActivity.device = device;
                    ConnectableDeviceListener listener = deviceListener;
                    device.removeListener(listener);
                    CommonActivity.device.addListener(listener);
                    // Pairing is set to PIN_CODE before connect(), so a TV that asks to pair leads
                    // to onPairingRequired showing the PIN dialog.
                    CommonActivity.device.setPairingType(DeviceService.PairingType.PIN_CODE);
                    CommonActivity.device.connect();
                }
            }
        }
    }

    @Override
    @SuppressLint("UseCompatLoadingForDrawables")
    public final void onDiscoveryFailed(DiscoveryManager manager, ServiceCommandError error) {
        connectIcon.setVisibility(View.VISIBLE);
        connectIcon.setImageDrawable(getResources().getDrawable(R.drawable.connected_fail));
    }

    @OnClick({R.id.iv_more, R.id.cl_more, R.id.wifi_remote_menu, R.id.cl_feedback, R.id.cl_share, R.id.cl_private, R.id.cl_haptic_feedback, R.id.switch_haptic_feedback,
            R.id.cl_change_style, R.id.img_wifi_connect})
    public void onDrawerLayoutViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cl_change_style: {
                Intent intent = new Intent(this, ChooseWifiRemoteStyleActivity.class);
                intent.putExtra("change_style", true);
                startActivityForResult(intent, 66);
                break;
            }
            case R.id.cl_feedback:
                wifiDrawerLayout.closeDrawer(Gravity.START);
                MenuActions.sendFeedback(this, getString(R.string.app_name));
                break;
            case R.id.cl_haptic_feedback: {
                // Tapping the row flips the switch and stores its new state. A tap on the switch
                // itself (handled further down) stores the state the switch already shows.
                Switch haptic = hapticSwitch;
                haptic.setChecked(!haptic.isChecked());
                PrefsUtils.putPref(this, "is_open_vibration", hapticSwitch.isChecked());
                break;
            }
            case R.id.cl_more:
                wifiDrawerLayout.closeDrawer(Gravity.START);
                MenuActions.openMore(this);
                break;
            case R.id.cl_private:
                wifiDrawerLayout.closeDrawer(Gravity.START);
                MenuActions.openPrivacy(this);
                break;
            case R.id.cl_share:
                wifiDrawerLayout.closeDrawer(Gravity.START);
                MenuActions.share(this, getString(R.string.share_msg));
                break;
            case R.id.img_wifi_connect: {
                // With a connected TV, the disconnect dialog opens and
                // WifiRemoteChannelClickListener is attached as its callback. Otherwise the TV
                // picker screen starts.
                ConnectableDevice device = CommonActivity.device;
                if (device != null && device.isConnected()) {
                    WifiDisconnectDialog.getInstance(this).show();
                    WifiDisconnectDialog.getInstance(this).callback = new WifiRemoteChannelClickListener(this);
                    break;
                }
                startActivity(new Intent(this, ChooseTvActivity.class));
                break;
            }
            case R.id.switch_haptic_feedback:
                PrefsUtils.putPref(this, "is_open_vibration", hapticSwitch.isChecked());
                break;
            case R.id.wifi_remote_menu: {
                // The switch is synced from the "is_open_vibration" pref (default true) before the
                // drawer opens, so it matches what vibrate() will use.
                boolean booleanValue = (Boolean) PrefsUtils.getPref(this, "is_open_vibration", Boolean.TRUE);
                hapticSwitch.setChecked(booleanValue);
                if (!wifiDrawerLayout.isDrawerOpen(Gravity.START)) {
                    wifiDrawerLayout.openDrawer(Gravity.START);
                }
                break;
            }
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String event) {
        switch (event) {
            case "media_cast_reconnected":
                // The reconnect event is acted on only if the shared device really is connected at
                // delivery time.
                if (CommonActivity.isConnected()) {
                    ConnectableDevice device = CommonActivity.device;
                    if (device != null) {
                        MusicLoader.execute(() -> saveTvAddress(device));
                    }
                    Analytics.logEvent(this, "connect_success", "connect_success");
                    exceptionLayout.setVisibility(View.GONE);
                    loadTvData();
                }
                break;
            case "new_ir":
            case "new_wifi":
                finish();
                break;
            case "media_cast_disconnected":
                disconnectDevice();
                break;
            default:
                break;
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        BannerManager.INSTANCE.pauseBanner(wifiRemoteBannerAd);
    }

    @Override
    public final void onResume() {
        super.onResume();
        BannerManager.INSTANCE.resumeBanner(wifiRemoteBannerAd);
    }

    @Override
    public final void onStop() {
        super.onStop();
        PopupWindow channelWindow = channelPopup;
        if (channelWindow != null) {
            channelWindow.dismiss();
            channelPopup = null;
            channelRecyclerView = null;
        }
        PopupWindow inputWindow = inputPopup;
        if (inputWindow != null) {
            inputWindow.dismiss();
            inputPopup = null;
            inputRecyclerView = null;
        }
        PopupWindow programWindow = this.programPopup;
        if (programWindow != null) {
            programWindow.dismiss();
            this.programPopup = null;
            programRecyclerView = null;
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public final void loadTvData() {
        if (CommonActivity.isConnected()) {
            connectIcon.setVisibility(View.VISIBLE);
            connectIcon.setImageDrawable(getResources().getDrawable(R.drawable.connected));
            exceptionLayout.setVisibility(View.GONE);
            if (CommonActivity.isConnected()) {
                if (CommonActivity.device.hasCapability("ExternalInputControl.List")) {
                    ExternalInputControl externalInputControl = CommonActivity.externalInputControl;
                    if (externalInputControl != null) {
                        externalInputControl.getExternalInputList(inputListListener);
                    }
                }
            }
            if (!isFinishing()) {
                // Columns are the screen width divided by 150 dp, with a minimum of 2. For
                // example, a 1080 px screen at density 2 gives 1080 / 300 = 3 columns; at density
                // 3 it gives 1080 / 450 = 2.
                int spanCount = Math.max(DisplayUtils.getScreenWidth(this) / DisplayUtils.dp2px(this, 150.0F), 2);
                GridLayoutManager manager = new GridLayoutManager(this, spanCount);
                appRecyclerView.setLayoutManager(manager);
                appRecyclerView.setNestedScrollingEnabled(false);
                (appAdapter = new AppAdapter(appList)).bindToRecyclerView(appRecyclerView);
                appAdapter.setOnItemChildClickListener(new AppItemClickListener(this));
                if (CommonActivity.isConnected()) {
                    if (CommonActivity.device.hasCapability("Launcher.RunningApp.Subscribe")
                            && CommonActivity.isConnected()) {
                        Launcher launcher = CommonActivity.launcher;
                        if (launcher != null) {
                            // The subscriptions are opened with null listeners; the returned
                            // handles are kept so that the network receiver and onDestroy can
                            // unsubscribe.
                            runningAppSubscription = launcher.subscribeRunningApp(null);
                        }
                    }
                    if (CommonActivity.isConnected() && CommonActivity.device.hasCapability("Launcher.App.List")) {
                        Launcher launcher = CommonActivity.launcher;
                        if (launcher != null) {
                            launcher.getAppList(new AppListCallback(this));
                        }
                    }
                }
            }
            if (CommonActivity.isConnected()) {
                if (CommonActivity.device.hasCapability("TVControl.Channel.Subscribe") && CommonActivity.isConnected()) {
                    TVControl tvControl = CommonActivity.tvControl;
                    if (tvControl != null) {
                        channelSubscription = tvControl.subscribeCurrentChannel(null);
                    }
                }
                if (CommonActivity.device.hasCapability("TVControl.Channel.List") && CommonActivity.isConnected()) {
                    TVControl tvControl = CommonActivity.tvControl;
                    if (tvControl != null) {
                        tvControl.getChannelList(new ChannelListCallback(this));
                    }
                }
            }
            if (CommonActivity.isConnected()) {
                if (CommonActivity.device.hasCapability("TVControl.Program.List.Subscribe")
                        && CommonActivity.isConnected()) {
                    TVControl tvControl = CommonActivity.tvControl;
                    if (tvControl != null) {
                        programSubscription = tvControl.subscribeProgramList(null);
                    }
                }
                if (CommonActivity.device.hasCapability("TVControl.Program.List") && CommonActivity.isConnected()) {
                    TVControl tvControl = CommonActivity.tvControl;
                    if (tvControl != null) {
                        tvControl.getProgramList(new ProgramListCallback(this));
                    }
                }
            }
        }
    }

    /**
     * Maps a remote key name to an action. Most keys vibrate and log even when no TV is connected;
     * only the command itself needs the connection. After the switch, every key name, including
     * unknown ones, counts toward the interstitial ad.
     */
    public final void onRemoteKey(String key) {
        switch (key) {
            // Back and exit share one action: a back key is sent, and both are logged as "back".
            case "remote_back":
            case "remote_exit":
                if (CommonActivity.isConnected()) {
                    interceptAction();
                    KeyControl keyControl = CommonActivity.keyControl;
                    if (keyControl != null) {
                        keyControl.back(null);
                    }
                }
                vibrate();
                Analytics.logEvent(this, "wifi_remote_btn", "back");
                break;
            case "remote_down":
                if (CommonActivity.isConnected()) {
                    interceptAction();
                    KeyControl keyControl = CommonActivity.keyControl;
                    if (keyControl != null) {
                        keyControl.down(null);
                    }
                }
                vibrate();
                Analytics.logEvent(this, "wifi_remote_btn", "down");
                break;
            case "remote_home":
                if (CommonActivity.isConnected()) {
                    interceptAction();
                    KeyControl keyControl = CommonActivity.keyControl;
                    if (keyControl != null) {
                        keyControl.home(null);
                    }
                }
                vibrate();
                Analytics.logEvent(this, "wifi_remote_btn", "home");
                break;
            case "remote_info":
                // For popup keys, a true result from interceptAction() stops the popup from
                // opening; for plain command keys, that result is ignored and the command is still
                // sent.
                if (CommonActivity.isConnected() && !interceptAction()) {
                    showProgramPopup();
                }
                vibrate();
                Analytics.logEvent(this, "wifi_remote_btn", "program");
                break;
            case "remote_left":
                if (CommonActivity.isConnected()) {
                    interceptAction();
                    KeyControl keyControl = CommonActivity.keyControl;
                    if (keyControl != null) {
                        keyControl.left(null);
                    }
                }
                vibrate();
                Analytics.logEvent(this, "wifi_remote_btn", "left");
                break;
            case "remote_list":
            case "remote_title_pop_up":
            case "remote_optical":
                if (CommonActivity.isConnected() && !interceptAction()) {
                    showChannelPopup();
                }
                vibrate();
                Analytics.logEvent(this, "wifi_remote_btn", "channel");
                break;
            // All five menu-style key names send the same SETTING_MENU key code and are logged as
            // "set".
            case "remote_menu":
            case "remote_info_menu":
            case "remote_setting":
            case "remote_q_menu":
            case "remote_disc_menu":
                if (CommonActivity.isConnected()) {
                    interceptAction();
                    KeyControl keyControl = CommonActivity.keyControl;
                    if (keyControl != null) {
                        keyControl.sendKeyCode(KeyControl.KeyCode.SETTING_MENU, null);
                    }
                }
                vibrate();
                Analytics.logEvent(this, "wifi_remote_btn", "set");
                break;
            // Mute is toggled in two steps: getMute reads the state, and muteListener sets the
            // opposite.
            case "remote_mute":
            case "remote_mute2":
                if (CommonActivity.isConnected()) {
                    interceptAction();
                    VolumeControl volumeControl = CommonActivity.volumeControl;
                    if (volumeControl != null) {
                        volumeControl.getMute(muteListener);
                    }
                }
                Analytics.logEvent(this, "wifi_remote_btn", "mute");
                vibrate();
                break;
            // Transport keys go through MediaPlayerManager's mediaControl rather than
            // CommonActivity's controls, so nothing is sent while no media control is set there.
            case "remote_next":
                if (CommonActivity.isConnected()) {
                    interceptAction();
                    if (MediaPlayerManager.getInstance().mediaControl != null) {
                        MediaPlayerManager.getInstance().mediaControl.next(null);
                    }
                }
                vibrate();
                Analytics.logEvent(this, "wifi_remote_btn", "next");
                break;
            // Each digit key sends its NUM key code and logs its digit as the label through
            // sendNumberKey.
            case "remote_num0":
                sendNumberKey(KeyControl.KeyCode.NUM_0, "0");
                break;
            case "remote_num1":
                sendNumberKey(KeyControl.KeyCode.NUM_1, "1");
                break;
            case "remote_num2":
                sendNumberKey(KeyControl.KeyCode.NUM_2, "2");
                break;
            case "remote_num3":
                sendNumberKey(KeyControl.KeyCode.NUM_3, "3");
                break;
            case "remote_num4":
                sendNumberKey(KeyControl.KeyCode.NUM_4, "4");
                break;
            case "remote_num5":
                sendNumberKey(KeyControl.KeyCode.NUM_5, "5");
                break;
            case "remote_num6":
                sendNumberKey(KeyControl.KeyCode.NUM_6, "6");
                break;
            case "remote_num7":
                sendNumberKey(KeyControl.KeyCode.NUM_7, "7");
                break;
            case "remote_num8":
                sendNumberKey(KeyControl.KeyCode.NUM_8, "8");
                break;
            case "remote_num9":
                sendNumberKey(KeyControl.KeyCode.NUM_9, "9");
                break;
            case "remote_play":
                if (CommonActivity.isConnected()) {
                    interceptAction();
                    if (MediaPlayerManager.getInstance().mediaControl != null) {
                        MediaPlayerManager.getInstance().mediaControl.play(null);
                    }
                }
                Analytics.logEvent(this, "wifi_remote_btn", "play");
                vibrate();
                break;
            case "remote_stop":
                if (CommonActivity.isConnected()) {
                    interceptAction();
                    if (MediaPlayerManager.getInstance().mediaControl != null) {
                        MediaPlayerManager.getInstance().mediaControl.stop(null);
                    }
                }
                vibrate();
                Analytics.logEvent(this, "wifi_remote_btn", "stop");
                break;
            case "remote_vol_down2":
            case "remote_vol_down":
                if (CommonActivity.isConnected()) {
                    interceptAction();
                    VolumeControl volumeControl = CommonActivity.volumeControl;
                    if (volumeControl != null) {
                        volumeControl.volumeDown(null);
                    }
                }
                Analytics.logEvent(this, "wifi_remote_btn", "vol_down");
                vibrate();
                break;
            case "remote_ch_up":
                if (CommonActivity.isConnected()) {
                    interceptAction();
                    TVControl tvControl = CommonActivity.tvControl;
                    if (tvControl != null) {
                        tvControl.channelUp(null);
                    }
                }
                vibrate();
                Analytics.logEvent(this, "wifi_remote_btn", "channel_up");
                break;
            // The guide key depends on the style: style 1 opens the program popup, style 6 the
            // channel popup, and any other style does nothing, not even a vibration or a log
            // entry.
            case "remote_guide": {
                int style = remoteStyle;
                if (style == 1) {
                    if (CommonActivity.isConnected() && !interceptAction()) {
                        showProgramPopup();
                    }
                    vibrate();
                    Analytics.logEvent(this, "wifi_remote_btn", "program");
                    break;
                }
                if (style == 6) {
                    if (CommonActivity.isConnected() && !interceptAction()) {
                        showChannelPopup();
                    }
                    vibrate();
                    Analytics.logEvent(this, "wifi_remote_btn", "channel");
                }
                break;
            }
            // The input key vibrates first and needs no connection check. The popup is created
            // once, and the view inflated here is used only when no popup exists yet.
            case "remote_input":
            case "remote_input2":
                vibrate();
                if (!interceptAction() && !isFinishing()) {
                    View view = getLayoutInflater().inflate(R.layout.pop_input, null);
                    if (inputPopup == null) {
                        inputPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    }
                    View contentView = inputPopup.getContentView();
                    // The choice between list and empty view is made only when the recycler view
                    // is first looked up. Until onStop clears it, later changes to inputList do
                    // not switch that visibility.
                    if (inputRecyclerView == null) {
                        inputRecyclerView = contentView.findViewById(R.id.rv_input);
                        View emptyView = contentView.findViewById(R.id.tv_empty);
                        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                        inputRecyclerView.setLayoutManager(manager);
                        ArrayList<String> list = inputList;
                        if (list != null) {
                            if (!list.isEmpty()) {
                                inputRecyclerView.setVisibility(View.VISIBLE);
                                emptyView.setVisibility(View.INVISIBLE);
                            } else {
                                inputRecyclerView.setVisibility(View.INVISIBLE);
                                emptyView.setVisibility(View.VISIBLE);
                            }
                        }
                        (inputAdapter = new InputAdapter(list)).bindToRecyclerView(inputRecyclerView);
                    }
                    inputAdapter.setOnItemChildClickListener(new InputItemClickListener(this, 3));
                    inputPopup.setOutsideTouchable(true);
                    inputPopup.setFocusable(false);
                    inputPopup.setAnimationStyle(R.style.add_new_style);
                    // The popup is shown from a posted message rather than straight away, and the
                    // window behind it is dimmed to alpha 0.5.
                    new Handler().post(() -> inputPopup.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0));
                    WindowUtils.setBackgroundAlpha(0.5F, this);
                    inputPopup.setOnDismissListener(new InputPopupDismissListener(this));
                }
                break;
            case "remote_pause":
                if (CommonActivity.isConnected()) {
                    interceptAction();
                    if (MediaPlayerManager.getInstance().mediaControl != null) {
                        MediaPlayerManager.getInstance().mediaControl.pause(null);
                    }
                }
                vibrate();
                Analytics.logEvent(this, "wifi_remote_btn", "pause");
                break;
            case "remote_right":
                if (CommonActivity.isConnected()) {
                    interceptAction();
                    KeyControl keyControl = CommonActivity.keyControl;
                    if (keyControl != null) {
                        keyControl.right(null);
                    }
                }
                vibrate();
                Analytics.logEvent(this, "wifi_remote_btn", "right");
                break;
            // Speech recognition starts with request code 15, and onActivityResult sends the first
            // result as text. Devices with no recogniser get a toast instead of a crash.
            case "remote_voice":
                if (CommonActivity.isConnected() && !interceptAction()) {
                    Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                    intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
                    intent.putExtra("android.speech.extra.PROMPT", "Please start your voice");
                    try {
                        startActivityForResult(intent, 15);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(this, "Your device does not support voice search", Toast.LENGTH_SHORT).show();
                    }
                }
                Analytics.logEvent(this, "wifi_remote_btn", "voice");
                vibrate();
                break;
            case "remote_forward":
                if (CommonActivity.isConnected()) {
                    interceptAction();
                    if (MediaPlayerManager.getInstance().mediaControl != null) {
                        MediaPlayerManager.getInstance().mediaControl.fastForward(null);
                    }
                }
                vibrate();
                Analytics.logEvent(this, "wifi_remote_btn", "forward");
                break;
            // Power needs no connection check. If neither AppConfigManager's device nor the shared
            // device is connected, Wake-on-LAN is sent when a MAC is known. Otherwise the TV is
            // powered off, or woken when no power control exists.
            case "remote_power1":
            case "remote_power2": {
                interceptAction();
                AppConfigManager config = AppConfigManager.getInstance();
                String mac = macAddress;
                ConnectableDevice configDevice = config.device;
                // Not connected: wake the TV over the network; connected: power it off.
                if (!(configDevice != null && configDevice.isConnected()) && !CommonActivity.isConnected()) {
                    if (!TextUtils.isEmpty(mac)) {
                        WakeOnLan.wake(this, mac);
                    }
                } else {
                    PowerControl powerControl = CommonActivity.powerControl;
                    if (powerControl != null) {
                        powerControl.powerOff(null);
                    } else {
                        WakeOnLan.wake(this, mac);
                    }
                }
                // With no current device, discovery is restarted with this activity as listener so
                // that onDeviceAdded can reconnect. With a device present, the listener is only
                // removed. In both cases, waitForConnection then polls the connection.
                if (discoveryManager == null) {
                    discoveryManager = DiscoveryManager.getInstance();
                }
                if (CommonActivity.device == null) {
                    discoveryManager.removeListener(this);
                    discoveryManager.stop();
                    discoveryManager.addListener(this);
                    discoveryManager.start();
                } else {
                    discoveryManager.removeListener(this);
                }
                waitForConnection();
                Analytics.logEvent(this, "wifi_remote_btn", "power");
                vibrate();
                break;
            }
            // The repeat key opens the program popup only in style 2; in every other style it does
            // nothing.
            case "remote_repeat":
                if (remoteStyle == 2) {
                    if (CommonActivity.isConnected() && !interceptAction()) {
                        showProgramPopup();
                    }
                    vibrate();
                    Analytics.logEvent(this, "wifi_remote_btn", "program");
                }
                break;
            case "remote_rewind":
                if (CommonActivity.isConnected()) {
                    interceptAction();
                    if (MediaPlayerManager.getInstance().mediaControl != null) {
                        MediaPlayerManager.getInstance().mediaControl.rewind(null);
                    }
                }
                vibrate();
                Analytics.logEvent(this, "wifi_remote_btn", "rewind");
                break;
            // Search opens the local keyboard dialog unless intercepted, while the SEARCH_BAR key
            // is sent in both cases.
            case "remote_search":
                if (CommonActivity.isConnected()) {
                    if (!interceptAction()) {
                        showKeyboard();
                    }
                    KeyControl keyControl = CommonActivity.keyControl;
                    if (keyControl != null) {
                        keyControl.sendKeyCode(KeyControl.KeyCode.SEARCH_BAR, null);
                    }
                }
                vibrate();
                Analytics.logEvent(this, "wifi_remote_btn", "search");
                break;
            case "remote_vol_up":
            case "remote_vol_up2":
                if (CommonActivity.isConnected()) {
                    interceptAction();
                    VolumeControl volumeControl = CommonActivity.volumeControl;
                    if (volumeControl != null) {
                        volumeControl.volumeUp(null);
                    }
                }
                Analytics.logEvent(this, "wifi_remote_btn", "vol_up");
                vibrate();
                break;
            case "remote_pre":
                if (CommonActivity.isConnected()) {
                    interceptAction();
                    if (MediaPlayerManager.getInstance().mediaControl != null) {
                        MediaPlayerManager.getInstance().mediaControl.previous(null);
                    }
                }
                vibrate();
                Analytics.logEvent(this, "wifi_remote_btn", "previous");
                break;
            // 3D mode is toggled like mute: the current state is read, and state3DListener sets
            // the opposite.
            case "remote_3d":
                if (CommonActivity.isConnected()) {
                    interceptAction();
                    TVControl tvControl = CommonActivity.tvControl;
                    if (tvControl != null) {
                        tvControl.get3DEnabled(state3DListener);
                    }
                }
                vibrate();
                Analytics.logEvent(this, "wifi_remote_btn", "3d_mode");
                break;
            // OK is sent as the ENTER key code, not as a dedicated OK call.
            case "remote_ok":
                if (CommonActivity.isConnected()) {
                    interceptAction();
                    KeyControl keyControl = CommonActivity.keyControl;
                    if (keyControl != null) {
                        keyControl.sendKeyCode(KeyControl.KeyCode.ENTER, null);
                    }
                }
                vibrate();
                Analytics.logEvent(this, "wifi_remote_btn", "ok");
                break;
            case "remote_up":
                if (CommonActivity.isConnected()) {
                    interceptAction();
                    KeyControl keyControl = CommonActivity.keyControl;
                    if (keyControl != null) {
                        keyControl.up(null);
                    }
                }
                vibrate();
                Analytics.logEvent(this, "wifi_remote_btn", "up");
                break;
            case "remote_ch_down":
                if (CommonActivity.isConnected()) {
                    interceptAction();
                    TVControl tvControl = CommonActivity.tvControl;
                    if (tvControl != null) {
                        tvControl.channelDown(null);
                    }
                }
                vibrate();
                Analytics.logEvent(this, "wifi_remote_btn", "channel_down");
                break;
            default:
                break;
        }
        // After a number of key presses an interstitial ad is shown when one is ready.
        boolean showAd = false;
        // An ad is tried only when the next count leaves remainder 3 mod 11. A count of 2 becomes
        // 3 and shows an ad if ads are enabled and one is ready; if not, the count stays at 2 and
        // the next press tries again. After 3, counts 4 to 13 pass, and 14 is the next try.
        int nextCount = SharedCounter.count + 1;
        if (nextCount % 11 == 3) {
            if (InterstitialAdManager.getInstance().isEnabled() && AdManager.isAdReady()) {
                SharedCounter.count++;
                showAd = true;
            }
        } else {
            SharedCounter.count = nextCount;
        }
        if (showAd) {
            // A loading dialog is shown for 1000 ms; the interstitial is shown only after that
            // dialog has been dismissed.
            Runnable showAdTask = () -> InterstitialAdManager.getInstance().showAd(this, AdConfig.INTERSTITIAL_REMOTE, () -> { });
            Dialog dialog = new ShowLoadingDialog(this);
            dialog.show();
            dialog.findViewById(R.id.loading_dialog_progress).getRootView()
                    .postDelayed(() -> {
                        dialog.dismiss();
                        showAdTask.run();
                    }, 1000L);
        }
    }

    /**
     * Shared by the ten digit keys. The key code is sent only while connected, but the log entry
     * and the vibration happen in every case.
     */
    private void sendNumberKey(KeyControl.KeyCode keyCode, String label) {
        if (CommonActivity.isConnected()) {
            interceptAction();
            KeyControl keyControl = CommonActivity.keyControl;
            if (keyControl != null) {
                keyControl.sendKeyCode(keyCode, null);
            }
        }
        Analytics.logEvent(this, "wifi_remote_btn", label);
        vibrate();
    }

    /**
     * Builds the channel popup once over channelList and shows it at the bottom with a dimmed
     * background. Both the popup and its list stay in place until onStop clears them.
     */
    public final void showChannelPopup() {
        if (!isFinishing()) {
            View view = getLayoutInflater().inflate(R.layout.pop_channel, null);
            if (channelPopup == null) {
                // A new PopupWindow is created only when none is kept; otherwise the freshly
                // inflated view is unused, and the popup keeps its first content view.
                channelPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            View contentView = channelPopup.getContentView();
            if (channelRecyclerView == null) {
                channelRecyclerView = contentView.findViewById(R.id.rv_channel);
                View emptyView = contentView.findViewById(R.id.tv_empty);
                LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                channelRecyclerView.setLayoutManager(manager);
                ArrayList list = channelList;
                if (list != null) {
                    if (!list.isEmpty()) {
                        channelRecyclerView.setVisibility(View.VISIBLE);
                        emptyView.setVisibility(View.INVISIBLE);
                    } else {
                        channelRecyclerView.setVisibility(View.INVISIBLE);
                        emptyView.setVisibility(View.VISIBLE);
                    }
                }
                (channelAdapter = new ChannelAdapter(list)).bindToRecyclerView(channelRecyclerView);
                // Taps on channel items are handled by WifiRemoteChannelClickListener, the same
                // class used for program items and for the disconnect dialog.
                channelAdapter.setOnItemChildClickListener(new WifiRemoteChannelClickListener(this));
            }
            channelPopup.setOutsideTouchable(true);
            channelPopup.setFocusable(false);
            channelPopup.setAnimationStyle(R.style.add_new_style);
            new Handler().post(() -> channelPopup.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0));
            WindowUtils.setBackgroundAlpha(0.5F, this);
            channelPopup.setOnDismissListener(new ChannelPopupDismissListener(this));
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public final void showConnectFailed() {
        if (!isFinishing()) {
            connectIcon.setVisibility(View.VISIBLE);
            connectIcon.setImageDrawable(getResources().getDrawable(R.drawable.connected_fail));
            if (this.failDialog == null) {
                this.failDialog = new FailDialog();
            }
            exceptionLayout.setVisibility(View.VISIBLE);
            exceptionLayout.setOnClickListener(new WifiRemoteModeClickListener(this, 0));
            FailDialog dialog = this.failDialog;
            if (dialog != null) {
                dialog.onRetryListener = new FailDialogRetryListener(this);
            }
            if (dialog != null) {
                // Close dismisses the dialog with dismissAllowingStateLoss, so it works even after
                // the activity state has been saved.
                dialog.onCloseListener = v -> failDialog.dismissAllowingStateLoss();
            }
        }
    }

    public final void showProgramPopup() {
        // Same lifecycle as the channel popup, over programList. Program items share
        // WifiRemoteChannelClickListener, and dismissal goes to ProgramPopupDismissListener.
        if (!isFinishing()) {
            View view = getLayoutInflater().inflate(R.layout.pop_program, null);
            if (programPopup == null) {
                programPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            View contentView = programPopup.getContentView();
            if (programRecyclerView == null) {
                programRecyclerView = contentView.findViewById(R.id.rv_program);
                View emptyView = contentView.findViewById(R.id.tv_empty);
                LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                programRecyclerView.setLayoutManager(manager);
                ArrayList programs = this.programList;
                if (programs != null) {
                    if (!programs.isEmpty()) {
                        programRecyclerView.setVisibility(View.VISIBLE);
                        emptyView.setVisibility(View.INVISIBLE);
                    } else {
                        programRecyclerView.setVisibility(View.INVISIBLE);
                        emptyView.setVisibility(View.VISIBLE);
                    }
                }
                (programAdapter = new ProgramAdapter(programs)).bindToRecyclerView(programRecyclerView);
                programAdapter.setOnItemChildClickListener(new WifiRemoteChannelClickListener(this));
            }
            programPopup.setOutsideTouchable(true);
            programPopup.setFocusable(false);
            programPopup.setAnimationStyle(R.style.add_new_style);
            new Handler().post(() -> programPopup.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0));
            WindowUtils.setBackgroundAlpha(0.5F, this);
            programPopup.setOnDismissListener(new ProgramPopupDismissListener(this));
        }
    }

    public final void waitForConnection() {
        // Only the first call selects the remote tab. The app grid is always hidden behind its
        // empty view until loadTvData runs.
        if (selectedNavId == -1) {
            selectedNavId = R.id.navigation_1;
            remoteViewPager.setVisibility(View.VISIBLE);
            castInclude.setVisibility(View.INVISIBLE);
            bottomNavigation.setSelectedItemId(R.id.navigation_1);
        }
        appRecyclerView.setVisibility(View.INVISIBLE);
        appEmptyLayout.setVisibility(View.VISIBLE);
        // Checks the connection for up to five seconds, then loads the TV data or shows the failure.
        new WeakReference<CountDownTimer>(new CountDownTimer(5000L, 300L) {
            @Override
            public void onFinish() {
                // After five seconds without a connection, this runs once from the timer: it shows
                // the failure and closes the loading dialog if the activity is alive.
                boolean connected = CommonActivity.isConnected();
                WifiRemoteActivity activity = WifiRemoteActivity.this;
                if (connected) {
                    activity.loadTvData();
                } else {
                    activity.showConnectFailed();
                }
                if (!activity.isFinishing()) {
                    ConnectLoadingDialog.getInstance(activity).dismiss();
                }
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // Every 300 ms the connection is checked. For example, a connection reached after
                // about 900 ms runs onFinish on that tick and cancels the timer, so loadTvData
                // runs once and the timer's own finish never fires.
                if (CommonActivity.isConnected()) {
                    onFinish();
                    cancel();
                }
            }
        }).get().start();
    }

    /**
     * Opens the keyboard dialog (dialog_keyboard, cancelable) with a callback holding this
     * activity. 300 ms later it focuses keyboardEditText and asks the input method to show the
     * soft keyboard for it.
     */
    public final void showKeyboard() {
        if (!isFinishing()) {
            KeyBoardCallback callback = new KeyBoardCallback(this);
            BaseDialog.Builder builder = new BaseDialog.Builder(this);
            builder.setLayout(R.layout.dialog_keyboard);
            builder.cancelable = true;
            new KeyBoardDialog(builder, callback).show();
            keyboardEditText.postDelayed(() -> {
                keyboardEditText.requestFocus();
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).showSoftInput(keyboardEditText, 0);
            }, 300L);
        }
    }

    /**
     * Requests one media permission; once granted, MediaPermissionCallback opens the list.
     */
    public final void requestMediaPermission(MediaPlayerManager.MediaType mediaType, String permission) {
        PermissionX.init(this).permissions(permission).request(new MediaPermissionCallback(this, mediaType));
    }

    /**
     * Updates the saved remote rows whose ip equals the old ipAddress to the new IP and the
     * current MAC. If no row matches and an intent exists, it falls back to the rows whose
     * nickname equals the "nick_name" extra.
     */
    public final void updateRemoteAddress(String ip) {
        ContentValues values = new ContentValues();
        values.put("ip", ip);
        values.put("mac", macAddress);
        // updateAll returns the number of changed rows. Only zero triggers the nickname fallback,
        // so a row found by IP is never updated twice.
        if (LitePal.updateAll(RemoteDataBean.class, values, "ip = ?", ipAddress) == 0 && getIntent() != null) {
            LitePal.updateAll(RemoteDataBean.class, values, "nickname=?", getIntent().getStringExtra("nick_name"));
        }
    }

    /** Fetches the TV's MAC, then saves it with the TV's address on the saved remote. */
    public final void saveTvAddress(ConnectableDevice device) {
        MacAddressFetcher.fetchMacAddress(device, mac -> {
            // An empty fetched MAC keeps the current macAddress. The row update runs in both
            // cases, with the device's current IP.
            if (!TextUtils.isEmpty(mac)) {
                macAddress = mac;
            }
            updateRemoteAddress(device.getIpAddress());
        });
    }

    /** The bottom tabs: the remote pager, the touch pad, the TV's apps and cast. */
    public final boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        selectedNavId = id;
        // Exactly one tab area is visible at a time. The second tab shows both touch views, and
        // any unknown id hides every area.
        remoteViewPager.setVisibility(id == R.id.navigation_1 ? View.VISIBLE : View.GONE);
        wifiRemoteTouch.setVisibility(id == R.id.navigation_2 ? View.VISIBLE : View.GONE);
        touchScrollView.setVisibility(id == R.id.navigation_2 ? View.VISIBLE : View.GONE);
        remoteAppLayout.setVisibility(id == R.id.navigation_3 ? View.VISIBLE : View.GONE);
        castInclude.setVisibility(id == R.id.navigation_4 ? View.VISIBLE : View.GONE);
        // On the touch-pad tab, the drag hint shows while the "first_touch_mouse" pref is still
        // false.
        if (id == R.id.navigation_2 && !(Boolean) PrefsUtils.getPref(this, "first_touch_mouse", Boolean.FALSE)) {
            mouseTipText.setText(getString(R.string.you_can_drag_your_finger_or));
            mouseTipIcon.setVisibility(View.VISIBLE);
        }
        // Returning true lets BottomNavigationView mark the tapped item as selected.
        return true;
    }

    /** What KeyBoardDialog needs of this screen. */
    public static final class KeyBoardCallback {
        public final WifiRemoteActivity activity;

        public KeyBoardCallback(WifiRemoteActivity activity) {
            this.activity = activity;
        }
    }

    /**
     * Vibrates for 80 ms when the "is_open_vibration" pref is true or unset, since the default is
     * true. The drawer switch stores that pref.
     */
    public final void vibrate() {
        if ((Boolean) PrefsUtils.getPref(this, "is_open_vibration", Boolean.TRUE)) {
            Vibrator systemService = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            if (systemService != null) {
                systemService.vibrate(80L);
            }
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_wifi_remote;
    }

    /**
     * Removed and updated devices are ignored, so devices keeps entries until disconnectDevice or
     * a Wi-Fi change clears it.
     */
    @Override
    public final void onDeviceRemoved(DiscoveryManager manager, ConnectableDevice device) {
    }

    @Override
    public final void onDeviceUpdated(DiscoveryManager manager, ConnectableDevice device) {
    }
}
