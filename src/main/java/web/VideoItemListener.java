/*
 * Turns a tap on a video row into a cast request through the shared MediaPlayerManager singleton.
 * The manager's playlist is replaced by the activity's videos and its index is set to the tapped
 * position before play is called. The adapter's loadingPosition marks the tapped row while the
 * request runs. The play callback sets it back to -1, highlights the holder and opens
 * MediaCastActivity.
 */
package web;

import com.ixsavo.control.tv.universal.pro.lg.CommonActivity;
import com.ixsavo.control.tv.universal.pro.lg.activity.MediaCastActivity;
import com.ixsavo.control.tv.universal.pro.lg.activity.VideoListActivity;
import com.ixsavo.control.tv.universal.pro.lg.adapter.VideoListAdapter;
import com.ixsavo.control.tv.universal.pro.lg.view.dialog.CastMediaReconnectDialog;

import media.MediaPlayerManager;
import model.MediaItem;

/**
 * A tap on a video of the video list: the screen's videos become the playlist and the tapped one is
 * cast; once the TV took it, its row is highlighted and the control screen opens. With no TV
 * connected the reconnect dialog opens instead.
 */
public final class VideoItemListener implements VideoListAdapter.Listener {
    public final VideoListActivity activity;

    public VideoItemListener(VideoListActivity activity) {
        this.activity = activity;
    }

    public void onItemClick(VideoListAdapter.VideoHolder holder, int position, MediaItem item) {
        // Without a connection nothing reaches the manager, and the dialog is kept in the
        // activity's reconnectDialog field.
        if (!CommonActivity.isConnected()) {
            activity.reconnectDialog = new CastMediaReconnectDialog();
            activity.reconnectDialog.show(activity.getSupportFragmentManager(), "reconnect");
            return;
        }
        MediaPlayerManager manager = MediaPlayerManager.getInstance();
        // Clearing first makes the playlist hold exactly activity.videos, so position indexes the
        // same list the adapter shows.
        manager.playList.clear();
        manager.playList.addAll(activity.videos);
        manager.setCurrentIndex(position);
        manager.setMediaType(MediaPlayerManager.MediaType.VIDEO);
        // Rebinding all rows lets the adapter draw the loading state on the tapped row.
        activity.adapter.loadingPosition = position;
        activity.adapter.notifyDataSetChanged();
        manager.play(activity, item, canPlay -> {
            // A finishing activity gets no UI work, so in that case loadingPosition also stays at
            // the tapped row.
            if (activity.isFinishing()) return;
            activity.highlightPlayingHolder(holder);
            activity.openActivity(MediaCastActivity.class, null, false);
            activity.adapter.loadingPosition = -1;
            activity.adapter.notifyDataSetChanged();
        });
    }
}
