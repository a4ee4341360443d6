/*
 * Robolectric tests of the saved-websites grid on WifiRemoteActivity's cast tab: setup connects a
 * ConnectableDevice, registers it with CommonActivity, starts the activity with its extras,
 * switches to the navigation_4 tab and keeps the rlv_cast_website grid. Each test clicks a cell or
 * a dialog button and then runs frame(), so that queued work and layout finish before it checks
 * the adapter's item count, LitePal rows, the latest toast or the next started intent. Adapter
 * position 0 is always the add cell, and saved sites start at position 1. Teardown clears the
 * shared device so the next test does not inherit it.
 */
package com.ixsavo.control.tv.universal.pro.lg.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.connectsdk.device.ConnectableDevice;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixsavo.control.tv.universal.pro.lg.AppLauncher;
import com.ixsavo.control.tv.universal.pro.lg.CommonActivity;
import com.ixsavo.control.tv.universal.pro.lg.R;
import com.ixsavo.control.tv.universal.pro.lg.activity.WebTvCastActivity;
import com.ixsavo.control.tv.universal.pro.lg.activity.WifiRemoteActivity;
import com.ixsavo.control.tv.universal.pro.lg.module.db.HistoryBean;
import com.ixsavo.control.tv.universal.pro.lg.module.db.WebsiteBean;
import com.ixsavo.control.tv.universal.pro.lg.view.dialog.AddWebsiteDialog;
import com.ixsavo.control.tv.universal.pro.lg.view.dialog.WebDeleteDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The saved-websites grid on the Wi-Fi remote's cast tab. */
@RunWith(RobolectricTestRunner.class)
public class WebSiteAdapterTest {
    WifiRemoteActivity activity;
    RecyclerView grid;

    /** The Wi-Fi remote of a saved TV, opened as the home screen opens it. */
    @Before
    public void openTheRemote() throws Exception {
        // The device is connected and registered before the activity is started, so the remote
        // already has a device when it opens.
        ConnectableDevice tv = new ConnectableDevice("127.0.0.1", "Stand-in TV", "02:00:7f:00:00:01");
        tv.connect();
        CommonActivity.setDevice(tv);
        AppLauncher.idle();
        Context context = ApplicationProvider.getApplicationContext();
        Intent intent = new Intent(context, WifiRemoteActivity.class).putExtra("nick_name", "Living room")
                .putExtra("device_name", "Stand-in TV").putExtra("page", 1).putExtra("ip", "127.0.0.1");
        activity = (WifiRemoteActivity) AppLauncher.start(intent);
        BottomNavigationView tabs = activity.findViewById(R.id.nav_wifi_bottom);
        // Selecting this tab shows the cast page whose grid is looked up on the next line.
        tabs.setSelectedItemId(R.id.navigation_4);
        grid = activity.findViewById(R.id.rlv_cast_website);
        // Lays the grid out before any test runs, because findViewHolderForAdapterPosition returns
        // null for positions that have no bound view yet.
        frame();
    }

    /** Runs the queued work and lays out the changed views. */
    static void frame() throws Exception {
        AppLauncher.idle();
        // Advances the paused main looper by 100 ms, which runs posted and short-delayed tasks
        // such as layout passes, not just the tasks already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @After
    public void disconnect() {
        // CommonActivity keeps the device in a static setter, so it is reset here or it would leak
        // into the next test.
        CommonActivity.setDevice(null);
    }

    /**
     * Throws NullPointerException if the position has no bound view holder, for example when it is
     * scrolled off or not yet laid out.
     */
    View cell(int position) {
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    String name(int position) {
        // Reads the adapter's own websites list, whose indexes match adapter positions, so
        // position 1 is the first saved site.
        return activity.webSiteAdapter.websites.get(position).getName();
    }

    /**
     * Opens the add dialog from the add cell, fills in both fields and taps save. A rejected save
     * leaves the dialog open, which is why callers dismiss AddWebsiteDialog.instance after a
     * failure.
     */
    void addWebsite(String name, String address) throws Exception {
        cell(0).performClick();
        frame();
        AddWebsiteDialog dialog = AddWebsiteDialog.instance;
        ((EditText) dialog.findViewById(R.id.edit_add_website_name)).setText(name);
        ((EditText) dialog.findViewById(R.id.edit_add_website_address)).setText(address);
        dialog.findViewById(R.id.tv_add_website_save).performClick();
        frame();
    }

    @Test
    public void theAddCellSavesAValidWebsiteAndTheGridShowsIt() throws Exception {
        int seeded = grid.getAdapter().getItemCount();
        // The grid holds one item more than the saved WebsiteBean rows; the extra item is the add
        // cell.
        assertEquals(LitePal.findAll(WebsiteBean.class).size() + 1, seeded);

        // An empty address is refused with the please_enter_content toast, and no row is added.
        addWebsite("Local news", "");
        assertEquals(activity.getString(R.string.please_enter_content), ShadowToast.getTextOfLatestToast());
        AddWebsiteDialog.instance.dismiss();
        // A non-empty address that is not valid gets a different toast,
        // please_enter_the_correct_address.
        addWebsite("Local news", "not an address");
        assertEquals(activity.getString(R.string.please_enter_the_correct_address), ShadowToast.getTextOfLatestToast());
        AddWebsiteDialog.instance.dismiss();
        // Neither refused attempt changed the item count.
        assertEquals(seeded, grid.getAdapter().getItemCount());

        addWebsite("Local news", "http://127.0.0.1/news");
        assertEquals(seeded + 1, grid.getAdapter().getItemCount());
        // The new site is placed at position 1, right after the add cell. For example, with a
        // seeded count of 4, the count becomes 5 and name(1) is "Local news".
        assertEquals("Local news", name(1));
    }

    @Test
    public void aSiteOpensInTheBrowserAndIsSavedToTheHistory() throws Exception {
        // The address is read before the click so it can be compared with the intent extra and the
        // history row.
        String address = activity.webSiteAdapter.websites.get(1).getAddress();
        cell(1).performClick();
        // Robolectric records the intent without launching the activity, so the test can check its
        // target and its "link" extra.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebTvCastActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(address, next.getStringExtra("link"));
        // The click also stores a HistoryBean whose link is the opened address, and the first
        // stored row is checked.
        assertEquals(address, LitePal.findAll(HistoryBean.class).get(0).getLink());
    }

    @Test
    public void theMoreOverlayDeletesASiteAndTheGridReloads() throws Exception {
        int count = grid.getAdapter().getItemCount();
        String deleted = name(1);
        // Tapping the more icon shows the cell's cl_item_website_more overlay, which holds the
        // delete entry.
        cell(1).findViewById(R.id.iv_item_website_more).performClick();
        assertEquals(View.VISIBLE, cell(1).findViewById(R.id.cl_item_website_more).getVisibility());
        cell(1).findViewById(R.id.tv_item_website_delete).performClick();
        // Only the queued work is run here, which is enough for WebDeleteDialog.instance to exist
        // before its delete button is tapped.
        AppLauncher.idle();
        WebDeleteDialog.instance.findViewById(R.id.tv_delete).performClick();
        // A full frame after confirming lets the reload and relayout finish before the count is
        // read.
        frame();

        assertEquals(count - 1, grid.getAdapter().getItemCount());
        // The deleted site is looked up by its name, so no saved row with that name may remain.
        assertEquals(0, LitePal.where("name = ?", deleted).find(WebsiteBean.class).size());
    }

    @Test
    public void afterAReloadNoCellShowsTheMoreOverlay() throws Exception {
        // The overlay is opened on the last cell, and the add that follows must reset it.
        View last = cell(grid.getAdapter().getItemCount() - 1);
        last.findViewById(R.id.iv_item_website_more).performClick();
        assertEquals(View.VISIBLE, last.findViewById(R.id.cl_item_website_more).getVisibility());
        addWebsite("Local news", "http://127.0.0.1/news");
        // The loop starts at 1 because position 0 is the add cell; every site cell must have its
        // overlay GONE after the reload.
        for (int i = 1; i < grid.getAdapter().getItemCount(); i++) {
            assertEquals(View.GONE, cell(i).findViewById(R.id.cl_item_website_more).getVisibility());
        }
    }

    @Test
    public void aRecycledAddCellShowsTheSiteItIsGiven() {
        RecyclerView.ViewHolder addCell = grid.findViewHolderForAdapterPosition(0);
        // Binds site position 1 into the holder created for the add cell, the way RecyclerView
        // reuses views. Binding must switch each view back: name, logo and more icon shown, add
        // icon hidden.
        activity.webSiteAdapter.onBindViewHolder(addCell, 1);
        assertEquals(View.VISIBLE, addCell.itemView.findViewById(R.id.tv_item_website_name).getVisibility());
        assertEquals(View.VISIBLE, addCell.itemView.findViewById(R.id.iv_item_website_logo).getVisibility());
        assertEquals(View.GONE, addCell.itemView.findViewById(R.id.iv_item_website_add).getVisibility());
        assertEquals(View.VISIBLE, addCell.itemView.findViewById(R.id.iv_item_website_more).getVisibility());
    }
}
