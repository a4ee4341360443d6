/*
 * Forwards a row tap to the adapter's listener, cast to VideoItemListener, with the holder, the
 * position fixed at construction, and the video at that position.
 */
package listener;

import android.view.View;

import com.ixsavo.control.tv.universal.pro.lg.adapter.VideoListAdapter;

import web.VideoItemListener;

/** A tap on a row of VideoListAdapter, handed to the adapter's listener with the row's item. */
public final class VideoClickListener implements View.OnClickListener {
    public final VideoListAdapter adapter;
    public final VideoListAdapter.VideoHolder holder;
    public final int position;

    public VideoClickListener(VideoListAdapter adapter, VideoListAdapter.VideoHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    /**
     * The adapter's listener must implement VideoItemListener, or the cast throws
     * ClassCastException on the tap.
     */
    @Override
    public void onClick(View view) {
        ((VideoItemListener) adapter.listener).onItemClick(holder, position, adapter.videos.get(position));
    }
}
