/*
 * Item click listener for the history list of WebSearchActivity.
 */
package history;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixsavo.control.tv.universal.pro.lg.activity.WebSearchActivity;
import com.ixsavo.control.tv.universal.pro.lg.activity.WebTvCastActivity;

import common.DeferredTask;
import media.MusicLoader;

/** A tapped history link opens in the browser like a typed one, and becomes the newest entry. */
public final class HistoryItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final WebSearchActivity activity;

    public HistoryItemClickListener(WebSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast expects historyList to hold String links at the same positions as the adapter.
        String link = (String) activity.historyList.get(position);
        Bundle bundle = new Bundle();
        bundle.putString("link", link);
        activity.openActivity(WebTvCastActivity.class, bundle, false);
        // finish comes after the launch, so going back from the browser skips the search screen.
        activity.finish();
        // The link is saved by a DeferredTask of type 9 handed to MusicLoader.execute. The browser
        // has already been started by this point.
        MusicLoader.execute(new DeferredTask(link, 9));
    }
}
