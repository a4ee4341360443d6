/*
 * These Robolectric tests drive the web search screen end to end. Each test starts the activity
 * through AppLauncher, then acts on its views or sends connectivity broadcasts. AppLauncher.idle
 * drains the work that was posted, and the test then checks view fields, the next started activity
 * and the HistoryBean rows held by LitePal. History rows are saved before the activity opens,
 * because the screen reads them when it starts. The network state comes from the shadowed
 * ConnectivityManager, so a test that changes it before open sees the offline path.
 */
package com.ixsavo.control.tv.universal.pro.lg.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.test.core.app.ApplicationProvider;

import com.ixsavo.control.tv.universal.pro.lg.AppLauncher;
import com.ixsavo.control.tv.universal.pro.lg.R;
import com.ixsavo.control.tv.universal.pro.lg.module.db.HistoryBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.Arrays;
import java.util.Collections;


@RunWith(RobolectricTestRunner.class)
public class WebSearchActivityTest {

    /**
     * Starts the activity with a plain intent that has no extras, and casts what AppLauncher
     * returns; the cast fails if a different activity comes back.
     */
    static WebSearchActivity open() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        return (WebSearchActivity) AppLauncher.start(new Intent(context, WebSearchActivity.class));
    }

    /**
     * Saves one HistoryBean per link in the given order, repeats included, so a test controls both
     * the order and the duplicates the screen reads.
     */
    static void saveHistory(String... links) {
        for (String link : links) {
            HistoryBean bean = new HistoryBean();
            bean.setLink(link);
            bean.save();
        }
    }

    @Test
    public void doneOpensTheBrowserWithTheTextAndStoresItInTheHistory() throws Exception {
        WebSearchActivity activity = open();
        activity.mEtSearch.setText("funny cats");
        // Fires the done action as the keyboard would; idle then runs the work it posted before
        // the started intent is checked.
        activity.mEtSearch.onEditorAction(EditorInfo.IME_ACTION_DONE);
        AppLauncher.idle();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebTvCastActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("funny cats", next.getStringExtra("link"));
        assertTrue(activity.isFinishing());
        // The table starts empty here, so its first row is the text that was just typed.
        assertEquals("funny cats", LitePal.findAll(HistoryBean.class).get(0).getLink());
    }

    @Test
    public void historyListsNewestFirstDeletesOneOnItsCrossAndOpensOneOnTap() throws Exception {
        // The third save repeats the first link, yet the list holds two entries with that link
        // first, so the screen shows the newest first and keeps one entry per link.
        saveHistory("https://a.example", "https://b.example", "https://a.example");
        WebSearchActivity activity = open();
        assertEquals(Arrays.asList("https://a.example", "https://b.example"), activity.historyList);
        assertEquals(View.VISIBLE, activity.mClHistory.getVisibility());

        // Position 0 is the newest link; its delete icon removes it from the list, from the
        // adapter and from the database, as the next three checks show.
        activity.mRvHistory.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_delete).performClick();
        AppLauncher.idle();
        assertEquals(Collections.singletonList("https://b.example"), activity.historyList);
        assertEquals(1, activity.mRvHistory.getAdapter().getItemCount());
        assertEquals(1, LitePal.findAll(HistoryBean.class).size());

        // After the delete, position 0 holds the remaining link, and tapping the row starts an
        // activity whose "link" extra carries that link.
        activity.mRvHistory.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("https://b.example", shadowOf(activity).getNextStartedActivity().getStringExtra("link"));
    }

    @Test
    public void theBinClearsTheHistory() throws Exception {
        saveHistory("https://a.example");
        WebSearchActivity activity = open();
        // The bin icon empties the whole table; the empty text then shows and the history block
        // becomes INVISIBLE rather than GONE.
        activity.findViewById(R.id.iv_web_delete).performClick();
        AppLauncher.idle();
        assertEquals(0, LitePal.findAll(HistoryBean.class).size());
        assertEquals(View.VISIBLE, activity.mTvEmpty.getVisibility());
        assertEquals(View.INVISIBLE, activity.mClHistory.getVisibility());
    }

    @Test
    public void openedOfflineTheHistoryLoadsOnceWifiConnects() throws Exception {
        saveHistory("https://a.example");
        ConnectivityManager cm = (ConnectivityManager) ApplicationProvider.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline before open, so the screen starts
        // with an empty list even though a row is saved.
        shadowOf(cm).setActiveNetworkInfo(null);
        WebSearchActivity activity = open();
        assertTrue(activity.historyList.isEmpty());

        // Sets a connected Wi-Fi network and then broadcasts the change; the saved row reaches the
        // list only after that broadcast is handled.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        AppLauncher.idle();
        assertEquals(Collections.singletonList("https://a.example"), activity.historyList);
    }

    @Test
    public void withoutNetworkTheReloadLayoutShows() throws Exception {
        WebSearchActivity activity = open();
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Goes offline after the screen has already opened; the broadcast shows the disconnected
        // layout and hides the history.
        shadowOf(cm).setActiveNetworkInfo(null);
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        AppLauncher.idle();
        assertEquals(View.VISIBLE, activity.mDisconnected.getVisibility());
        assertEquals(View.INVISIBLE, activity.mClHistory.getVisibility());

        // The reload button shows the loading view and hides the connection status at once, with
        // no idle needed in between.
        activity.findViewById(R.id.tv_web_error_reload).performClick();
        assertEquals(View.VISIBLE, activity.mLoading.getVisibility());
        assertEquals(View.INVISIBLE, activity.mConnectStatus.getVisibility());
    }
}
