/*
 * Track click handler. With no TV it creates the reconnect dialog, stores it on the activity and
 * shows it. Otherwise it replaces the manager's playlist with the activity's musicList, points
 * currentIndex at the tapped item and highlights that row. It then starts playback with a
 * MusicListCallback for the tapped holder and position.
 */
package app.remote.ui;

import com.ixsavo.control.tv.universal.pro.lg.CommonActivity;
import com.ixsavo.control.tv.universal.pro.lg.activity.MusicListActivity;
import com.ixsavo.control.tv.universal.pro.lg.adapter.MusicListAdapter;
import com.ixsavo.control.tv.universal.pro.lg.view.dialog.CastMediaReconnectDialog;

import media.MediaPlayerManager;
import model.MediaItem;

/**
 * A tap on a track of the music list or of its search results: the screen's tracks become the
 * playlist and the tapped one is cast (MusicListCallback follows). With no TV connected the
 * reconnect dialog opens instead.
 */
public final class MusicItemListener implements MusicListAdapter.MusicItemClickListener {
    public final MusicListActivity activity;

    public MusicItemListener(MusicListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(MusicListAdapter.MusicHolder holder, int position, MediaItem item) {
        if (!CommonActivity.isConnected()) {
            activity.reconnectDialog = new CastMediaReconnectDialog();
            activity.reconnectDialog.show(activity.getSupportFragmentManager(), "reconnect");
            return;
        }
        MediaPlayerManager manager = MediaPlayerManager.getInstance();
        manager.playlist.clear();
        manager.playlist.addAll(activity.musicList);
        // The index comes from indexOf on musicList, not from the adapter position, so a tap in
        // search results still finds the track's place in the full list; an item absent from
        // musicList yields -1.
        manager.setCurrentIndex(activity.musicList.indexOf(item));
        manager.setMediaType(MediaPlayerManager.MediaType.AUDIO);
        // selectedPosition is read back from the manager after setCurrentIndex, so the highlighted
        // row follows whatever index the manager kept.
        activity.musicAdapter.selectedPosition = manager.currentIndex;
        activity.musicAdapter.notifyDataSetChanged();
        manager.playMedia(activity, item, new MusicListCallback(activity, holder, position));
    }
}
