/*
 * Exercises RemoteNameActivity, which names a remote before storing it as a LitePal
 * RemoteDataBean. Each test starts it with the extras a caller passes: device_type true plus ip
 * for a Wi-Fi TV, or device_name plus device_path for an IR model. It then presses tv_save, idles,
 * and reads back the stored rows, the home screen's first-remote label and the next started
 * activity. One test seeds taken nicknames to check the suggested free name, the room tabs and the
 * refusal of duplicate or empty names.
 */
package com.ixsavo.control.tv.universal.pro.lg.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.ixsavo.control.tv.universal.pro.lg.AppLauncher;
import com.ixsavo.control.tv.universal.pro.lg.R;
import com.ixsavo.control.tv.universal.pro.lg.module.db.RemoteDataBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RemoteNameActivityTest {

    @After
    public void tearDown() {
        // Runs any tasks a test left on the main looper before the test ends.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void saveStoresTheWifiRemoteTellsHomeAndOpensTheWifiRemote() throws Exception {
        // The home screen is launched first so the save can update its mTvFirst label, which is
        // checked after saving.
        LgMainActivity home = (LgMainActivity) AppLauncher.launch();
        // The extras ChooseTvActivity puts for a ready TV.
        RemoteNameActivity name = start(new Intent().putExtra("device_type", true)
                .putExtra("ip", "127.0.0.2").putExtra("device_name", "Living Room TV"));
        // With no stored rows, the suggested nickname is the plain default.
        assertEquals("LG TV", name.mSearchEditBar.getText().toString());

        name.findViewById(R.id.tv_save).performClick();
        AppLauncher.idle();

        List<RemoteDataBean> saved = LitePal.findAll(RemoteDataBean.class);
        assertEquals(1, saved.size());
        assertEquals("LG TV", saved.get(0).getNickName());
        assertEquals("Living Room TV", saved.get(0).getRealName());
        // A Wi-Fi save keeps the nickname, the TV's real name from device_name, the Wi-Fi flag and
        // the ip.
        assertTrue(saved.get(0).isWifi());
        assertEquals("127.0.0.2", saved.get(0).getIp());
        assertEquals("LG TV", home.mTvFirst.getText().toString());
        // The save then starts WifiRemoteActivity with page 2, the ip and the nickname, and
        // finishes the naming screen.
        Intent next = shadowOf(name).getNextStartedActivity();
        assertEquals(WifiRemoteActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("page", 0));
        assertEquals("127.0.0.2", next.getStringExtra("ip"));
        assertEquals("LG TV", next.getStringExtra("nick_name"));
        assertTrue(name.isFinishing());
    }

    @Test
    public void roomTabsOfferAFreeNameAndTakenOrEmptyNamesAreRefused() throws Exception {
        // With "LG TV", "(2)" and "(3)" taken, the suggestion counts on to "LG TV(4)". Taking
        // "Bedroom TV" makes the bedroom tab offer "Bedroom TV(2)", the first free suffix.
        for (String taken : new String[]{"LG TV", "LG TV(2)", "LG TV(3)", "Bedroom TV"}) {
            RemoteDataBean bean = new RemoteDataBean();
            bean.setNickName(taken);
            bean.save();
        }
        RemoteNameActivity name = start(new Intent().putExtra("device_type", true).putExtra("ip", "127.0.0.2"));
        assertEquals("LG TV(4)", name.mSearchEditBar.getText().toString());
        name.findViewById(R.id.ll_bedroom).performClick();
        AppLauncher.idle();
        assertEquals("Bedroom TV(2)", name.mSearchEditBar.getText().toString());
        // Choosing a room tab also moves the selection off the default tab.
        assertTrue(name.mLlBedroom.isSelected());
        assertFalse(name.mLlDefault.isSelected());

        // A name already stored is refused with a toast, as is an empty name.
        name.mSearchEditBar.setText("LG TV(2)");
        name.findViewById(R.id.tv_save).performClick();
        AppLauncher.idle();
        assertEquals(name.getString(R.string.this_name_already_exists), ShadowToast.getTextOfLatestToast());
        name.mSearchEditBar.setText("");
        name.findViewById(R.id.tv_save).performClick();
        AppLauncher.idle();
        assertEquals(name.getString(R.string.empty_name_tip), ShadowToast.getTextOfLatestToast());
        // Neither refusal adds a row or closes the screen; the count stays at the four seeded
        // names.
        assertEquals(4, LitePal.findAll(RemoteDataBean.class).size());
        assertFalse(name.isFinishing());
    }

    @Test
    public void irRemoteOpensTheIrRemoteWithItsKeyFile() throws Exception {
        // Without device_type the save stores a non-Wi-Fi bean with the key-file path and opens
        // PhyIrRemoteActivity, passing the nickname, model name and path.
        RemoteNameActivity name = start(new Intent().putExtra("device_name", "AKB123")
                .putExtra("device_path", "lg/AKB123.txt"));
        name.findViewById(R.id.tv_save).performClick();
        AppLauncher.idle();

        RemoteDataBean saved = LitePal.findAll(RemoteDataBean.class).get(0);
        assertFalse(saved.isWifi());
        assertEquals("lg/AKB123.txt", saved.getPath());
        Intent next = shadowOf(name).getNextStartedActivity();
        assertEquals(PhyIrRemoteActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("LG TV", next.getStringExtra("nick_name"));
        assertEquals("AKB123", next.getStringExtra("device_name"));
        assertEquals("lg/AKB123.txt", next.getStringExtra("device_path"));
    }

    /**
     * setClass keeps the caller's extras on the same intent and only points it at
     * RemoteNameActivity.
     */
    private static RemoteNameActivity start(Intent extras) throws Exception {
        return (RemoteNameActivity) AppLauncher.start(
                extras.setClass(ApplicationProvider.getApplicationContext(), RemoteNameActivity.class));
    }
}
