/*
 * Deletes a browsing-history link when its row's cross is tapped: the row leaves the in-memory
 * list at once, and the database rows are deleted through MusicLoader.execute.
 */
package listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixsavo.control.tv.universal.pro.lg.activity.WebSearchActivity;
import com.ixsavo.control.tv.universal.pro.lg.module.db.HistoryBean;

import org.litepal.LitePal;

import media.MusicLoader;

/** The cross of a history row deletes that link from the list and from the saved history. */
public final class HistoryItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final WebSearchActivity activity;

    public HistoryItemChildClickListener(WebSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // position is the tapped row's index in historyList; removing the item first means the
        // notify below already draws the shorter list.
        String link = (String) activity.historyList.remove(position);
        // The where clause matches on the link text, so every saved row with that link is deleted,
        // duplicates included.
        MusicLoader.execute(() -> LitePal.deleteAll(HistoryBean.class, "link = ?", link));
        adapter.notifyDataSetChanged();
        // updateHistoryVisibility is called only when the list becomes empty, so the history
        // section is re-evaluated just as its last row goes.
        if (activity.historyList.isEmpty()) {
            WebSearchActivity.updateHistoryVisibility(activity);
        }
    }
}
