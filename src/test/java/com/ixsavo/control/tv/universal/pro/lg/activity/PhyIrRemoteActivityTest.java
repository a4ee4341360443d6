/*
 * Tests the IR remote screen in its two modes. The first is the test page opened from
 * RemoteListActivity to try models one by one, with yes/no/next/last; the second is a saved remote
 * opened as the home screen does. Sent signals are read from ShadowConsumerIrManager's recorded
 * frequencies and patterns. They are compared with codes that codeOf reads straight from the
 * model's key file, apart from the app's own loading. The tests also check the LitePal table of
 * saved remotes, the prefs and the intents the drawer starts.
 */
package com.ixsavo.control.tv.universal.pro.lg.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.ixsavo.control.tv.code.util.FileNameUtil;
import com.ixsavo.control.tv.code.util.KeyArchiveGenerator;
import com.ixsavo.control.tv.code.util.ShadowConsumerIrManager;
import com.ixsavo.control.tv.universal.pro.lg.AppLauncher;
import com.ixsavo.control.tv.universal.pro.lg.R;
import com.ixsavo.control.tv.universal.pro.lg.module.db.RemoteDataBean;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.tools.DataLoader;
import app.tools.PrefsUtils;
import keyfiles.AppPaths;
import prefs.IntPrefs;

@RunWith(RobolectricTestRunner.class)
public class PhyIrRemoteActivityTest {

    /** The model's test page, opened from the model list as a user does (no rating asked). */
    static PhyIrRemoteActivity openTestPage(int row) throws Exception {
        return openTestPage(RemoteListActivityTest.open(), row);
    }

    static PhyIrRemoteActivity openTestPage(RemoteListActivity list, int row) throws Exception {
        // Setting rating_bar_show to 2 opens the page without a rating prompt, as the method
        // comment says.
        PrefsUtils.putPref(list, "rating_bar_show", 2);
        AppLauncher.click(RemoteListActivityTest.row(list, row));
        return (PhyIrRemoteActivity) AppLauncher.start(shadowOf(list).getNextStartedActivity());
    }

    static ShadowConsumerIrManager ir(Activity activity) {
        // The shadow records each transmit call, so a test sees one frequency and one pattern per
        // key press, in order.
        return Shadow.extract(activity.getSystemService(Context.CONSUMER_IR_SERVICE));
    }

    /** Frequency then pattern of a key, decoded from the key file on its own. */
    static int[] codeOf(String path, String key) throws Exception {
        File file = new File(path);
        // The file is read whole and each character XORed with the key for that file name, cycling
        // the key; the result is a JSON array of objects with "key" and "code".
        char[] text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).toCharArray();
        char[] xor = FileNameUtil.xorKeyFor(file.getName()).toCharArray();
        for (int i = 0; i < text.length; i++) {
            text[i] ^= xor[i % xor.length];
        }
        JSONArray entries = new JSONArray(new String(text));
        for (int i = 0; i < entries.length(); i++) {
            if (entries.getJSONObject(i).getString("key").equalsIgnoreCase(key)) {
                // "code" is Base64 of comma-separated integers; "38000,100,100" becomes {38000,
                // 100, 100}, the first being the frequency and the rest the pattern.
                String code = new String(Base64.decode(entries.getJSONObject(i).getString("code"), Base64.DEFAULT));
                return Arrays.stream(code.split(",")).mapToInt(Integer::parseInt).toArray();
            }
        }
        // A key not in the file fails the test with the key's name.
        throw new AssertionError(key);
    }

    static void assertSent(ShadowConsumerIrManager ir, int index, int[] code) {
        // index is the position of the transmission among those sent, so 0 is the first key
        // pressed on the page.
        assertEquals(code[0], (int) ir.frequencies.get(index));
        assertArrayEquals(Arrays.copyOfRange(code, 1, code.length), ir.patterns.get(index));
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void aKeyOnTheTestPageSendsTheModelsCodeAndAsksWhetherItWorked() throws Exception {
        PhyIrRemoteActivity page = openTestPage(2);
        assertEquals("AKB75095308", text(page, R.id.tv_physical_ir_title));
        // Row 2 of the model list is the third of four models, shown 1-based.
        assertEquals("( 3/4 )", text(page, R.id.tv_physical_ir_index));
        // The "did it work" popup only appears after a key has been sent.
        assertTrue(page.mClPop.getVisibility() != View.VISIBLE);

        AppLauncher.click(page.findViewById(R.id.v_remote1_power1));
        assertSent(ir(page), 0, codeOf(page.devicePath, "power"));
        assertEquals(View.VISIBLE, page.mClPop.getVisibility());
    }

    @Test
    public void noAndNextStepThroughTheModelsAndLoadTheirKeyFiles() throws Exception {
        PhyIrRemoteActivity page = openTestPage(2);
        AppLauncher.click(page.findViewById(R.id.v_remote1_vol_add));
        // "No" moves on to the next model (4 of 4) and hides the popup again, until another key is
        // pressed.
        AppLauncher.click(page.findViewById(R.id.iv_no_physical_ir));
        assertEquals("MKJ42519618", text(page, R.id.tv_physical_ir_title));
        assertEquals("( 4/4 )", text(page, R.id.tv_physical_ir_index));
        assertEquals(View.INVISIBLE, page.mClPop.getVisibility());
        AppLauncher.click(page.findViewById(R.id.v_remote1_vol_add));
        assertSent(ir(page), 1, codeOf(page.devicePath, "vol_up"));
        // The same key now sends a different pattern, which shows the new model's key file was
        // loaded.
        assertFalse(Arrays.equals(ir(page).patterns.get(0), ir(page).patterns.get(1)));

        // Next from the last model wraps round to the first.
        AppLauncher.click(page.findViewById(R.id.iv_physical_test_next));
        assertEquals("( 1/4 )", text(page, R.id.tv_physical_ir_index));
        assertTrue(page.devicePath.endsWith("/6710V00090LG.json"));
        // This kind of key file names the digits BUTTON0..9 and exit BACK.
        AppLauncher.click(page.findViewById(R.id.v_remote1_num7));
        AppLauncher.click(page.findViewById(R.id.v_remote1_back));
        assertSent(ir(page), 2, codeOf(page.devicePath, "BUTTON7"));
        assertSent(ir(page), 3, codeOf(page.devicePath, "BACK"));

        // Last from the first model wraps back to the fourth.
        AppLauncher.click(page.findViewById(R.id.iv_physical_test_last));
        assertEquals("MKJ42519618", text(page, R.id.tv_physical_ir_title));
        assertEquals("( 4/4 )", text(page, R.id.tv_physical_ir_index));
    }

    @Test
    public void aModelFileNamedInMixedCaseOpensAndItsPrefixedDigitKeysAreTheDigits() throws Exception {
        DataLoader.getFileLists(ApplicationProvider.getApplicationContext());
        File file = new File(AppPaths.lgDir, "Lg55Uk.json");
        // Writes a key file with a power key and btn_0..btn_9, where digit i sends
        // "38000,(i+2)00,100"; btn_7, for example, is "38000,900,100", so each digit's pattern is
        // distinct.
        StringBuilder json = new StringBuilder("[{\"key\":\"power\",\"code\":\"" + Base64.encodeToString("38000,100,100".getBytes(), Base64.NO_WRAP) + "\"}");
        for (int i = 0; i <= 9; i++) {
            String code = Base64.encodeToString(("38000," + (i + 2) + "00,100").getBytes(), Base64.NO_WRAP);
            json.append(",{\"key\":\"btn_").append(i).append("\",\"code\":\"").append(code).append("\"}");
        }
        // Encoded for this file's name, so codeOf's XOR with the same name's key reads it back.
        Files.write(file.toPath(), KeyArchiveGenerator.encode(json.append("]").toString(), file.getName()).getBytes(StandardCharsets.UTF_8));
        try {
            RemoteListActivity list = RemoteListActivityTest.open();
            // The list shows the mixed-case file name as "LG55UK", and its row is found by that
            // shown name.
            PhyIrRemoteActivity page = openTestPage(list, RemoteListActivityTest.shownNames(list).indexOf("LG55UK"));
            assertEquals(file.getAbsolutePath(), page.devicePath);
            AppLauncher.click(page.findViewById(R.id.v_remote1_num7));
            assertSent(ir(page), 0, codeOf(page.devicePath, "btn_7"));
        } finally {
            // The file is deleted even on failure, so it does not show up in other tests' model
            // lists.
            file.delete();
        }
    }

    @Test
    public void yesSavesTheModelAsTheOneRemoteAndTurnsThePageIntoTheRemote() throws Exception {
        RemoteListActivity list = RemoteListActivityTest.open();
        PhyIrRemoteActivity page = openTestPage(list, 1);
        AppLauncher.click(page.findViewById(R.id.v_remote1_power1));
        // "Yes" on a working model finishes the model list and keeps this page open as the remote.
        AppLauncher.click(page.findViewById(R.id.iv_yes_physical_ir));
        assertTrue(list.isFinishing());

        // Exactly one remote is saved, with the model's name and key file path, and it is marked
        // as not Wi-Fi.
        List<RemoteDataBean> remotes = LitePal.findAll(RemoteDataBean.class);
        assertEquals(1, remotes.size());
        assertEquals("AKB72915207", remotes.get(0).getRealName());
        assertEquals(page.devicePath, remotes.get(0).getPath());
        assertFalse(remotes.get(0).isWifi());
        assertFalse(page.isFinishing());
        assertFalse(page.isTestPage);
        assertEquals(page.getString(R.string.lg_tv), text(page, R.id.tv_physical_ir_title));
        assertEquals(View.GONE, page.findViewById(R.id.tv_physical_ir_index).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.ir_remote_menu).getVisibility());

        AppLauncher.click(page.findViewById(R.id.v_remote1_power1));
        // In remote mode a key sends its code without the test popup, making two transmissions in
        // all.
        assertEquals(View.GONE, page.mClPop.getVisibility());
        assertEquals(2, ir(page).patterns.size());
    }

    /** The saved remote, opened as the home screen opens it. */
    static PhyIrRemoteActivity openRemote(String model) throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // Element 1 of the loader's result is the list of key file paths; get() fails the test if
        // no file ends with "/<model>.json".
        ArrayList lists = app.tools.DataLoader.getFileLists(context);
        String path = ((List<String>) lists.get(1)).stream().filter(p -> p.endsWith("/" + model + ".json")).findFirst().get();
        Intent intent = new Intent(context, PhyIrRemoteActivity.class)
                .putExtra("device_name", model).putExtra("device_path", path).putExtra("nick_name", "Bedroom TV").putExtra("page", 1);
        return (PhyIrRemoteActivity) AppLauncher.start(intent);
    }

    @Test
    public void everyKeyOfTheFirstStyleSendsItsCodeAndVibrates() throws Exception {
        PhyIrRemoteActivity remote = openRemote("AKB72915207");
        assertEquals("Bedroom TV", text(remote, R.id.tv_physical_ir_title));
        assertEquals(View.GONE, remote.findViewById(R.id.iv_physical_ir_back).getVisibility());

        List<View> keys = new ArrayList<>();
        collectKeys(remote.adapter.fragments.get(0).requireView(), keys);
        // Every view with a click listener on the first style's page counts, 39 in all, and each
        // one tapped sends exactly one pattern.
        assertEquals(39, keys.size());
        for (View key : keys) {
            AppLauncher.click(key);
        }
        assertEquals(39, ir(remote).patterns.size());
        // Vibration is on by default, and the vibrator reports 80 ms.
        assertEquals(80, shadowOf((Vibrator) remote.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
        // Keys were clicked in collection order, so a key's index in the list is also its
        // transmission index.
        assertSent(ir(remote), keys.indexOf(remote.findViewById(R.id.v_remote1_ch_down)), codeOf(remote.devicePath, "ch_down"));
    }

    static void collectKeys(View view, List<View> keys) {
        // Depth-first, parent before children, so the list order matches the order the keys are
        // later clicked in.
        if (view.hasOnClickListeners()) {
            keys.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectKeys(((ViewGroup) view).getChildAt(i), keys);
            }
        }
    }

    @Test
    public void aStyleChosenFromTheDrawerShowsItsPage() throws Exception {
        PhyIrRemoteActivity remote = openRemote("MKJ42519618");
        AppLauncher.click(remote.findViewById(R.id.ir_remote_menu));
        AppLauncher.click(remote.findViewById(R.id.cl_change_style));
        ShadowActivity.IntentForResult request = shadowOf(remote).getNextStartedActivityForResult();
        // The style picker is started for a result with request code 88, and its result is handed
        // back to the remote by hand below.
        assertEquals(88, request.requestCode);

        ChooseWifiRemoteStyleActivity picker = (ChooseWifiRemoteStyleActivity) AppLauncher.start(request.intent);
        // Four taps to the right select style 4, which becomes page 4 of the ViewPager2.
        for (int i = 0; i < 4; i++) {
            AppLauncher.click(picker.findViewById(R.id.choose_remote_select_right));
        }
        AppLauncher.click(picker.findViewById(R.id.choose_remote_select_btn));
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());

        shadowOf(remote).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        AppLauncher.idle();
        assertEquals(4, ((ViewPager2) remote.findViewById(R.id.vp2_physical_ir)).getCurrentItem());
        // After the style change, this remote_style read returns -1.
        assertEquals(-1, IntPrefs.getInt(remote, 0, "remote_style"));
        AppLauncher.click(remote.findViewById(R.id.v_remote5_power));
        assertSent(ir(remote), 0, codeOf(remote.devicePath, "power"));
        // Home sends the key file's home key, not the menu key of the settings button.
        AppLauncher.click(remote.findViewById(R.id.v_remote5_home));
        AppLauncher.click(remote.findViewById(R.id.v_remote5_setting));
        assertSent(ir(remote), 1, codeOf(remote.devicePath, "home"));
        assertSent(ir(remote), 2, codeOf(remote.devicePath, "menu"));
    }

    @Test
    public void theDrawerRowsAndTheConnectIconDoTheirJobs() throws Exception {
        PhyIrRemoteActivity remote = openRemote("AKB72915207");
        AppLauncher.click(remote.findViewById(R.id.ir_remote_menu));
        AppLauncher.click(remote.findViewById(R.id.cl_haptic_feedback));
        // The haptic row turns the is_open_vibration pref off, so the next key still sends its
        // code but does not vibrate.
        assertEquals(false, PrefsUtils.getPref(remote, "is_open_vibration", true));
        AppLauncher.click(remote.findViewById(R.id.v_remote1_power1));
        assertEquals(1, ir(remote).patterns.size());
        assertEquals(0, shadowOf((Vibrator) remote.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());

        // Each drawer row starts its own intent: the connect icon opens ChooseTvActivity, feedback
        // a mailto URI, share a chooser and more a market URI, while the private row shows a
        // dialog.
        AppLauncher.click(remote.findViewById(R.id.img_ir_connect));
        assertEquals(ChooseTvActivity.class.getName(), shadowOf(remote).getNextStartedActivity().getComponent().getClassName());
        AppLauncher.click(remote.findViewById(R.id.cl_feedback));
        assertEquals("mailto", shadowOf(remote).getNextStartedActivity().getData().getScheme());
        AppLauncher.click(remote.findViewById(R.id.cl_share));
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(remote).getNextStartedActivity().getAction());
        AppLauncher.click(remote.findViewById(R.id.cl_more));
        assertEquals("market", shadowOf(remote).getNextStartedActivity().getData().getScheme());
        AppLauncher.click(remote.findViewById(R.id.cl_private));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
