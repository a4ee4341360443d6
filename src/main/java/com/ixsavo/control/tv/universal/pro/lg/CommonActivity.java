/*
 * Abstract base activity. onCreate sets the layout from getLayoutResId, binds views with
 * ButterKnife and registers on EventBus. It then calls the initViews, setToolbarTitle and
 * initScreenTitle hooks in that order, and onDestroy unregisters. The static fields hold the
 * connected TV and its capabilities for every screen. setDevice fills or clears them all together,
 * along with the media player manager's media control.
 */
package com.ixsavo.control.tv.universal.pro.lg;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.capability.ExternalInputControl;
import com.connectsdk.service.capability.KeyControl;
import com.connectsdk.service.capability.Launcher;
import com.connectsdk.service.capability.MediaControl;
import com.connectsdk.service.capability.PowerControl;
import com.connectsdk.service.capability.TVControl;
import com.connectsdk.service.capability.TextInputControl;
import com.connectsdk.service.capability.VolumeControl;
import com.screen.mirroring.tv.cast.remote.FinishEvent;
import com.screen.mirroring.tv.cast.remote.RefreshEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.tools.MediaUtils;
import app.util.CommonUtils;
import butterknife.ButterKnife;
import media.MediaPlayerManager;

/**
 * Base of every screen: sets the screen's layout, binds its views, registers it on the event bus,
 * and holds the TV the app is connected to with the TV's controls.
 */
public abstract class CommonActivity extends AppCompatActivity {
    public static final String TAG = "CommonActivity";

    /** The connected TV; connectedDevice is the same TV under the name some screens use. */
    public static ConnectableDevice device;
    public static ConnectableDevice connectedDevice;
    /**
     * Each control is null when no TV is set or the TV lacks that capability, so callers check
     * first, as AppItemClickListener does with launcher.
     */
    public static KeyControl keyControl;
    public static TVControl tvControl;
    public static VolumeControl volumeControl;
    public static TextInputControl textInputControl;
    public static ExternalInputControl externalInputControl;
    public static Launcher launcher;
    public static PowerControl powerControl;
    /**
     * The PIN is kept only in memory for the process, and savePinCode is its only writer here.
     */
    public static String pinCode;

    /**
     * Passing null clears the TV and every control at once, MediaPlayerManager's mediaControl
     * included.
     */
    public static void setDevice(ConnectableDevice tv) {
        device = tv;
        connectedDevice = tv;
        keyControl = tv == null ? null : tv.getCapability(KeyControl.class);
        tvControl = tv == null ? null : tv.getCapability(TVControl.class);
        volumeControl = tv == null ? null : tv.getCapability(VolumeControl.class);
        textInputControl = tv == null ? null : tv.getCapability(TextInputControl.class);
        externalInputControl = tv == null ? null : tv.getCapability(ExternalInputControl.class);
        launcher = tv == null ? null : tv.getCapability(Launcher.class);
        powerControl = tv == null ? null : tv.getCapability(PowerControl.class);
        MediaPlayerManager.getInstance().mediaControl = tv == null ? null : tv.getCapability(MediaControl.class);
    }

    /**
     * Alias for setDevice.
     */
    public static void setConnectedDevice(ConnectableDevice tv) {
        setDevice(tv);
    }

    /** Whether a TV is connected. */
    public static boolean isConnected() {
        // A stored device must also report isConnected(), so a TV that dropped without
        // setDevice(null) counts as not connected.
        return device != null && device.isConnected();
    }

    public static void savePinCode(String pin) {
        pinCode = pin;
    }

    public int getLayoutId() {
        // getLayoutId delegates to getLayoutResId, so a screen may override either; the base value
        // 0 is not a layout, so every screen must supply its own.
        return getLayoutResId();
    }

    public int getLayoutResId() {
        return 0;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be in place before ButterKnife.bind, which looks up views in it.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        // EventBus requires at least one @Subscribe method on a registered object; the two onEvent
        // methods below meet that for every subclass.
        EventBus.getDefault().register(this);
        initViews();
        setToolbarTitle();
        initScreenTitle();
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy stops events reaching a destroyed screen; a
        // subclass overriding onDestroy must still call this.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /** Called once the layout is bound, for the screens that look up views of their own. */
    public void initViews() {
    }

    public void setToolbarTitle() {
    }

    public void initScreenTitle() {
    }

    /**
     * Both subscribers do nothing here; a screen that reacts to refresh or finish events overrides
     * them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshEvent refreshEvent) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FinishEvent finishEvent) {
    }

    /**
     * With finishSelf true, this screen finishes after starting the next, so back does not return
     * to it.
     */
    public void openActivity(Class<?> cls, Bundle bundle, boolean finishSelf) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
        if (finishSelf) {
            finish();
        }
    }

    public boolean hasPermission(String permission) {
        return MediaUtils.hasPermission(this, permission);
    }

    /** True while a tap comes within 500 ms of the last one, so that double taps are ignored. */
    public boolean interceptAction() {
        // allowClick keeps the timing; the result is inverted, so true tells the caller to drop
        // the tap.
        return !CommonUtils.allowClick();
    }

    public void log(String message) {
        Log.d(TAG, message);
    }

    public void log(Context context, String message) {
        // The passed context's simple class name prefixes the message, e.g. "MusicListActivity:
        // opened".
        Log.d(TAG, context.getClass().getSimpleName() + ": " + message);
    }

    public void logEvent(Context context, String event) {
        Log.d(TAG, context.getClass().getSimpleName() + " event: " + event);
    }

    public void trackEvent(Context context, String event) {
        // trackEvent is logEvent under another name, and both write only to the debug log.
        logEvent(context, event);
    }
}
