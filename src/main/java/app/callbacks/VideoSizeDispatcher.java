/*
 * MediaPlayer video-size listener that forwards each size change, with the player and the new
 * width and height, to a static method on the stored view's class: j9_2.c for type 0 and m7_2.a
 * otherwise.
 */
package app.callbacks;

import android.media.MediaPlayer;
import android.view.View;

import com.inmobi.media.j9_2;
import com.inmobi.media.m7_2;

public final class VideoSizeDispatcher implements MediaPlayer.OnVideoSizeChangedListener {
    public final View view;
    public final int type;

    public VideoSizeDispatcher(View view, int type) {
        this.type = type;
        this.view = view;
    }

    @Override
    public final void onVideoSizeChanged(MediaPlayer player, int width, int height) {
        switch (type) {
            case 0:
                // The view must belong to the class that matches its type, or the cast throws
                // ClassCastException on the first size change.
                j9_2.c((j9_2) view, player, width, height);
                break;
            default:
                m7_2.a((m7_2) view, player, width, height);
                break;
        }
    }
}
