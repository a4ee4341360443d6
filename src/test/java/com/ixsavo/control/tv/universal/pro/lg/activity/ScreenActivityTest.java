/*
 * Tests ScreenActivity against Robolectric network shadows. The setup marks the active network as
 * connected Wi-Fi with SSID "Home", starts the activity, broadcasts CONNECTIVITY_ACTION and idles
 * so the page reads that state. The start button then opens the first resolvable screen among cast
 * settings and NFC settings, each made resolvable through the shadow package manager with
 * settings(). With no active network, the disconnected group shows and the button starts nothing.
 */
package com.ixsavo.control.tv.universal.pro.lg.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.ixsavo.control.tv.universal.pro.lg.AppLauncher;
import com.ixsavo.control.tv.universal.pro.lg.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

@RunWith(RobolectricTestRunner.class)
public class ScreenActivityTest {
    private final Context context = ApplicationProvider.getApplicationContext();
    ScreenActivity activity;

    /** The phone on the "Home" Wi-Fi, and the mirroring page as the cast tab opens it. */
    @Before
    public void openOnWifi() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The arguments give the detailed state, type Wi-Fi, subtype 0, available true and the
        // coarse state.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setSSID("Home");
        shadowOf((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);
        activity = (ScreenActivity) AppLauncher.start(new Intent(context, ScreenActivity.class));
        // The shadows are set before start, and the broadcast comes after, so the activity's
        // receiver is registered when the connectivity change arrives.
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        AppLauncher.idle();
    }

    @Test
    public void theWifiNameShowsAndStartOpensTheCastSettings() throws Exception {
        assertEquals(activity.getString(R.string.screen_mirroring), activity.mTitle.getText().toString());
        assertEquals("Home", activity.mWifiName.getText().toString());
        assertEquals(View.VISIBLE, activity.mGroupConnected.getVisibility());
        assertTrue(activity.mStartBg.isSelected());
        // Registering CAST_SETTINGS before the click lets it resolve; the next test leaves it
        // unregistered to show the NFC fallback.
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(new Intent("android.settings.CAST_SETTINGS"), settings());
        AppLauncher.click(activity.mStartBg);
        assertEquals("android.settings.CAST_SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void withoutCastSettingsStartOpensTheNfcSettingsAndOffWifiItDoesNothing() throws Exception {
        // Only NFC settings resolve here, so the click falls back to them.
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(new Intent("android.settings.NFC_SETTINGS"), settings());
        AppLauncher.click(activity.mStartBg);
        assertEquals("android.settings.NFC_SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());

        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network plus a fresh broadcast switches the page to its disconnected
        // group; the button then starts no activity.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        AppLauncher.idle();
        assertEquals(View.VISIBLE, activity.mGroupDisconnected.getVisibility());
        AppLauncher.click(activity.mStartBg);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /**
     * Builds a ResolveInfo naming the platform settings activity, which is enough for the package
     * manager to report a registered intent as resolvable.
     */
    private static ResolveInfo settings() {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.android.settings";
        info.activityInfo.name = "com.android.settings.Settings";
        return info;
    }
}
