/*
 * Tests the home screen over RemoteDataBean rows stored with LitePal. save inserts rows, and home
 * builds the screen directly, without the splash. The checks read the top card, the grid adapter's
 * data, the database and the intents the screen started. The first saved remote takes the top card
 * and later ones fill the grid. A remote's more icon opens remoteMenuPopup, whose rename and
 * delete entries open their dialogs. Each test expects the database to start empty.
 */
package com.ixsavo.control.tv.universal.pro.lg.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.ixsavo.control.tv.universal.pro.lg.AppLauncher;
import com.ixsavo.control.tv.universal.pro.lg.R;
import com.ixsavo.control.tv.universal.pro.lg.module.db.RemoteDataBean;
import com.ixsavo.control.tv.universal.pro.lg.view.dialog.DeleteDialog;
import com.ixsavo.control.tv.universal.pro.lg.view.dialog.RenameDialog;
import com.screen.mirroring.tv.cast.remote.RemoteData;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import event.RemoteChangedEvent;

@RunWith(RobolectricTestRunner.class)
public class LgMainActivityTest {

    private static void save(String nickName, boolean wifi) {
        RemoteDataBean bean = new RemoteDataBean();
        bean.setNickName(nickName);
        // For example, save("Bedroom TV", false) stores real name "Bedroom TV model", path
        // "/files/lg/Bedroom TV.json" and an empty IP; the intent checks below expect exactly
        // these values.
        bean.setRealName(nickName + " model");
        bean.setPath("/files/lg/" + nickName + ".json");
        bean.setType("Bedroom");
        bean.setWifi(wifi);
        // Only Wi-Fi rows get an IP, the loopback address that the Wi-Fi remote intent must carry.
        bean.setIp(wifi ? "127.0.0.1" : "");
        bean.save();
    }

    private static LgMainActivity home() throws Exception {
        LgMainActivity activity = Robolectric.buildActivity(LgMainActivity.class).setup().get();
        // idle runs the work the screen queued while starting, so its lists are filled before the
        // checks.
        AppLauncher.idle();
        return activity;
    }

    private static List<RemoteData> grid(LgMainActivity activity) {
        // The grid's data leaves out the remote on the top card, so a single saved remote gives an
        // empty grid.
        return LgMainActivity.getRemoteAdapter(activity).getData();
    }

    /** Taps a view of the menu popup that a remote's "more" icon opened. */
    private static void tapMenu(LgMainActivity activity, int id) throws Exception {
        // remoteMenuPopup is set by a tap on a more icon, so this must follow such a tap.
        AppLauncher.click(activity.remoteMenuPopup.getContentView().findViewById(id));
    }

    @Test
    public void anEmptyDatabaseShowsTheEmptyPage() throws Exception {
        LgMainActivity activity = home();
        assertEquals(View.VISIBLE, activity.mClEmptyRemote.getVisibility());
        assertEquals(View.GONE, activity.mClRemote.getVisibility());
        assertTrue(grid(activity).isEmpty());
    }

    @Test
    public void theFirstRemoteIsOnTheTopCardAndTheOthersInTheGridAndATapOpensThem() throws Exception {
        save("Bedroom TV", false);
        save("Kitchen TV", true);
        LgMainActivity activity = home();
        assertEquals("Bedroom TV", activity.mTvFirst.getText().toString());
        // With two rows, the first is on the top card and the other is the single grid entry.
        assertEquals(1, grid(activity).size());
        assertEquals("Kitchen TV", grid(activity).get(0).name);

        AppLauncher.click(activity.mIvFirst);
        Intent ir = shadowOf(activity).getNextStartedActivity();
        // An IR remote opens PhyIrRemoteActivity with its path, its real name as device_name and
        // its nickname.
        assertEquals(PhyIrRemoteActivity.class.getName(), ir.getComponent().getClassName());
        assertEquals("/files/lg/Bedroom TV.json", ir.getStringExtra("device_path"));
        assertEquals("Bedroom TV model", ir.getStringExtra("device_name"));
        assertEquals("Bedroom TV", ir.getStringExtra("nick_name"));

        AppLauncher.click(activity.mRvRemote.findViewHolderForAdapterPosition(0).itemView);
        Intent wifi = shadowOf(activity).getNextStartedActivity();
        // A Wi-Fi remote opens WifiRemoteActivity with its IP and nickname.
        assertEquals(WifiRemoteActivity.class.getName(), wifi.getComponent().getClassName());
        assertEquals("127.0.0.1", wifi.getStringExtra("ip"));
        assertEquals("Kitchen TV", wifi.getStringExtra("nick_name"));
    }

    @Test
    public void renameSavesANewNameAndAnEmptyOrUnchangedNameSavesNothing() throws Exception {
        save("Bedroom TV", false);
        LgMainActivity activity = home();
        AppLauncher.click(activity.mIvMore);
        tapMenu(activity, R.id.tv_rename);
        RenameDialog dialog = activity.renameDialog;
        assertEquals("Bedroom TV", dialog.mEtRemoteName.getText().toString());

        dialog.mEtRemoteName.setText("");
        AppLauncher.click(dialog.mTvSave);
        // Empty and unchanged names each end in a toast; the dialog stays open and the row keeps
        // its name.
        assertEquals(activity.getString(R.string.empty_name_tip), ShadowToast.getTextOfLatestToast());
        dialog.mEtRemoteName.setText("Bedroom TV");
        AppLauncher.click(dialog.mTvSave);
        assertEquals(activity.getString(R.string.this_name_already_exists), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertEquals("Bedroom TV", LitePal.findAll(RemoteDataBean.class).get(0).getNickName());

        dialog.mEtRemoteName.setText("Office TV");
        AppLauncher.click(dialog.mTvSave);
        // The extra idle lets the save and the card update finish before the checks.
        AppLauncher.idle();
        assertFalse(dialog.isShowing());
        assertEquals("Office TV", LitePal.findAll(RemoteDataBean.class).get(0).getNickName());
        assertEquals("Office TV", activity.mTvFirst.getText().toString());
    }

    @Test
    public void deleteOfAGridRemoteRemovesItsRowAndTheListReloads() throws Exception {
        save("Bedroom TV", false);
        save("Kitchen TV", false);
        LgMainActivity activity = home();
        // Grid position 0 is Kitchen TV, the second row, since Bedroom TV sits on the top card.
        AppLauncher.click(activity.mRvRemote.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_more));
        tapMenu(activity, R.id.tv_delete);
        DeleteDialog dialog = (DeleteDialog) ShadowDialog.getLatestDialog();
        // The title quotes the name of the remote about to be deleted.
        assertTrue(dialog.mTvTitle.getText().toString().contains("\"Kitchen TV\""));

        AppLauncher.click(dialog.findViewById(R.id.tv_delete));
        AppLauncher.idle();
        List<RemoteDataBean> rows = LitePal.findAll(RemoteDataBean.class);
        assertEquals(1, rows.size());
        assertEquals("Bedroom TV", rows.get(0).getNickName());
        // The grid reloads empty because the remaining remote is shown on the top card.
        assertTrue(grid(activity).isEmpty());
    }

    @Test
    public void theAddButtonsStartTheirScreens() throws Exception {
        LgMainActivity activity = home();
        int[] ids = {R.id.cl_ir, R.id.iv_pick_ir, R.id.cl_wifi, R.id.iv_pick_wifi};
        Class<?>[] screens = {RemoteListActivity.class, RemoteListActivity.class, ChooseTvActivity.class, ChooseTvActivity.class};
        // Each card and its pick icon open the same screen. getNextStartedActivity removes the
        // intent it returns, so each loop step sees only its own.
        for (int i = 0; i < ids.length; i++) {
            AppLauncher.click(activity.findViewById(ids[i]));
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void theDrawerSharesSendsFeedbackAndShowsThePrivacyPolicyUntilItsButton() throws Exception {
        LgMainActivity activity = home();
        AppLauncher.click(activity.mClShare);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith(activity.getString(R.string.share_msg)));

        // No mail app and no store are installed in the host, so both end in a toast.
        shadowOf(activity.getApplication()).checkActivities(true);
        AppLauncher.click(activity.mClFeedback);
        assertEquals(activity.getString(R.string.no_email_need_install), ShadowToast.getTextOfLatestToast());
        AppLauncher.click(activity.mClMore);
        assertEquals(activity.getString(R.string.not_install_gp), ShadowToast.getTextOfLatestToast());
        shadowOf(activity.getApplication()).checkActivities(false);

        AppLauncher.click(activity.mClPrivate);
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy.isShowing());
        // Back does not close the privacy dialog; only its positive button does.
        privacy.onBackPressed();
        assertTrue(privacy.isShowing());
        AppLauncher.click(((android.app.AlertDialog) privacy).getButton(DialogInterface.BUTTON_POSITIVE));
        assertFalse(privacy.isShowing());
    }

    @Test
    public void theListReloadsWhenAnotherScreenSavesARemote() throws Exception {
        LgMainActivity activity = home();
        // The row is saved after the screen has loaded, so only the event can make it show.
        save("Bedroom TV", false);
        EventBus.getDefault().post(new RemoteChangedEvent());
        // idle lets the event's delivery and the reload run.
        AppLauncher.idle();
        assertEquals("Bedroom TV", activity.mTvFirst.getText().toString());
        assertEquals(View.VISIBLE, activity.mClRemote.getVisibility());
    }
}
