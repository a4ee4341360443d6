/*
 * Checks the style picker when it is opened to add an IR remote. It stores the picked style in
 * IntPrefs and opens PhyIrRemoteActivity for result as a test page for the 6710V00090LG key file,
 * one of the files KeyArchiveGenerator writes.
 */
package com.ixsavo.control.tv.universal.pro.lg.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.ixsavo.control.tv.universal.pro.lg.AppLauncher;
import com.ixsavo.control.tv.universal.pro.lg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import prefs.IntPrefs;

@RunWith(RobolectricTestRunner.class)
public class ChooseWifiRemoteStyleActivityTest {

    /**
     * Starts the picker through AppLauncher.start with the is_add_ir extra, so its first work has
     * already run when it returns.
     */
    static ChooseWifiRemoteStyleActivity open(boolean addIr) throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        return (ChooseWifiRemoteStyleActivity) AppLauncher.start(
                new Intent(context, ChooseWifiRemoteStyleActivity.class).putExtra("is_add_ir", addIr));
    }

    @Test
    public void addingAnIrRemoteStoresThePickedStyleAndOpensTheFirstModelsTestPage() throws Exception {
        ChooseWifiRemoteStyleActivity picker = open(true);
        // One tap on the right arrow and then select gives style 2, which is read back with -1 as
        // the default for a missing key.
        AppLauncher.click(picker.findViewById(R.id.choose_remote_select_right));
        AppLauncher.click(picker.findViewById(R.id.choose_remote_select_btn));
        assertEquals(2, IntPrefs.getInt(picker, -1, "remote_style"));

        ShadowActivity.IntentForResult page = shadowOf(picker).getNextStartedActivityForResult();
        assertEquals(PhyIrRemoteActivity.class.getName(), page.intent.getComponent().getClassName());
        assertEquals("6710V00090LG", page.intent.getStringExtra("device_name"));
        // Only the file name at the end of the path is checked.
        assertTrue(page.intent.getStringExtra("device_path").endsWith("/6710V00090LG.json"));
        assertEquals(2, page.intent.getIntExtra("phy_remote_style", 0));
        assertTrue(page.intent.getBooleanExtra("is_test_page", false));
    }
}
