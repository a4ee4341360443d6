/*
 * Forwards a tap on a photo to the adapter's listener, with the position fixed at construction and
 * the photo read from items at click time.
 */
package listener;

import android.view.View;

import com.ixsavo.control.tv.universal.pro.lg.adapter.PhotoListAdapter;

/** A tap on a photo of PhotoListAdapter, handed to the adapter's listener with the photo. */
public final class PhotoClickListener implements View.OnClickListener {
    public final PhotoListAdapter adapter;
    public final int position;

    public PhotoClickListener(PhotoListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onItemClick(position, adapter.items.get(position));
    }
}
