/*
 * Photo click handler. With no TV it shows the reconnect dialog. Otherwise it loads the grid's
 * photos into the manager's mediaList, sets the index and photo mode, and casts the tapped photo.
 * Opening the control screen waits for castMedia's callback.
 */
package app.remote.ui;

import com.ixsavo.control.tv.universal.pro.lg.CommonActivity;
import com.ixsavo.control.tv.universal.pro.lg.activity.PhotoCastActivity;
import com.ixsavo.control.tv.universal.pro.lg.activity.PhotoListActivity;
import com.ixsavo.control.tv.universal.pro.lg.adapter.PhotoListAdapter;
import com.ixsavo.control.tv.universal.pro.lg.view.dialog.CastMediaReconnectDialog;

import java.util.List;

import media.MediaPlayerManager;
import model.MediaItem;

/**
 * A tap on a photo of a grid: the grid's photos become the playlist, the tapped one is cast and the
 * photo control screen opens once the TV shows it. With no TV connected the reconnect dialog opens
 * instead.
 */
public final class PhotoItemListener implements PhotoListAdapter.PhotoItemClickListener {
    public final PhotoListActivity activity;
    public final List<MediaItem> photos;

    public PhotoItemListener(PhotoListActivity activity, List<MediaItem> photos) {
        this.activity = activity;
        this.photos = photos;
    }

    @Override
    public void onItemClick(int position, MediaItem item) {
        if (!CommonActivity.isConnected()) {
            activity.reconnectDialog = new CastMediaReconnectDialog();
            activity.reconnectDialog.show(activity.getSupportFragmentManager(), "reconnect");
            return;
        }
        MediaPlayerManager manager = MediaPlayerManager.getInstance();
        // Photos go into mediaList rather than the playlist the music screen uses;
        // PlayTimeoutRunnable steps through this same list for the slideshow.
        manager.mediaList.clear();
        manager.mediaList.addAll(photos);
        // Unlike the music listener, the adapter position is used directly, so it must index the
        // photos list given to the constructor.
        manager.setCurrentIndex(position);
        manager.setMediaType(MediaPlayerManager.MediaType.PHOTO);
        manager.castMedia(activity, item, canPlay -> {
            // The control screen opens only if castMedia reports canPlay and the grid is not
            // finishing; finishSelf false keeps the grid in the back stack.
            if (canPlay && !activity.isFinishing()) activity.openActivity(PhotoCastActivity.class, null, false);
        });
    }
}
