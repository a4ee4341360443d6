/*
 * Self-rescheduling slideshow step on WifiRemoteActivity's static handler. The handler is captured
 * at construction, so the chain stops once that static field is replaced or cleared. It also stops
 * when the manager is not playing, leaves photo mode or has no photos.
 */
package app.remote.ui;

import android.content.Context;
import android.os.Handler;

import com.ixsavo.control.tv.universal.pro.lg.activity.WifiRemoteActivity;

import org.greenrobot.eventbus.EventBus;

import event.EventMessage;
import media.MediaPlayerManager;

/**
 * One slideshow step: casts the next photo (the first after the last), tells the photo screens and
 * comes back in 2 s, for as long as the slideshow it was started with plays.
 */
public final class PlayTimeoutRunnable implements Runnable {
    public final Context context;
    public final Handler handler = WifiRemoteActivity.handler;

    public PlayTimeoutRunnable(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        MediaPlayerManager manager = MediaPlayerManager.getInstance();
        if (handler == null || WifiRemoteActivity.handler != handler || !manager.isPlaying()
                || manager.mediaType != MediaPlayerManager.MediaType.PHOTO || manager.mediaList.isEmpty()) {
            return;
        }
        // The index wraps: with 3 photos and currentIndex 2, 3 > 2 gives 0; from 0 it moves to 1.
        manager.setCurrentIndex(manager.currentIndex + 1 > manager.mediaList.size() - 1 ? 0 : manager.currentIndex + 1);
        manager.castMedia(context, manager.mediaList.get(manager.currentIndex), null);
        // The refresh message lets the photo screens redraw for the new current photo.
        EventBus.getDefault().post(new EventMessage("CommonActivity", "photoList", "refresh"));
        // Reposting this same instance keeps a single chain per runnable; each new instance posted
        // would run its own chain alongside.
        handler.postDelayed(this, 2000);
    }
}
