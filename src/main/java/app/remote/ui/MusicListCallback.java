/*
 * Runs once the media player has prepared a track chosen in MusicListActivity. It marks that row's
 * holder as playing, opens MediaCastActivity and clears the adapter's selection.
 */
package app.remote.ui;

import com.ixsavo.control.tv.universal.pro.lg.activity.MediaCastActivity;
import com.ixsavo.control.tv.universal.pro.lg.activity.MusicListActivity;
import com.ixsavo.control.tv.universal.pro.lg.adapter.MusicListAdapter;

import media.MediaPlayerManager;

public final class MusicListCallback implements MediaPlayerManager.PrepareCallback {
    public final MusicListAdapter.MusicHolder holder;
    public final MusicListActivity activity;

    public MusicListCallback(MusicListActivity activity, MusicListAdapter.MusicHolder holder, int position) {
        this.activity = activity;
        this.holder = holder;
    }

    @Override
    public void onPrepared(boolean canPlay) {
        // Nothing happens when the activity is finishing; the canPlay value is not read.
        if (!activity.isFinishing()) {
            activity.bindPlayingHolder(holder);

            activity.openActivity(MediaCastActivity.class, null, false);
            MusicListAdapter adapter = activity.musicAdapter;
            if (adapter != null) {
                // -1 means no row is selected, and notifyDataSetChanged redraws every row so the
                // old highlight goes away.
                adapter.selectedPosition = -1;
                adapter.notifyDataSetChanged();
            }
        }
    }
}
