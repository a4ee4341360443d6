/*
 * Forwards a row tap to the adapter's listener with the holder, the position, and the item at that
 * position in the adapter's items.
 */
package listener;

import android.view.View;

import com.ixsavo.control.tv.universal.pro.lg.adapter.MusicListAdapter;

/** A tap on a row of MusicListAdapter, handed to the adapter's listener with the row's item. */
public final class MusicClickListener implements View.OnClickListener {
    public final MusicListAdapter adapter;
    public final MusicListAdapter.MusicHolder holder;
    public final int position;

    public MusicClickListener(MusicListAdapter adapter, MusicListAdapter.MusicHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // position is fixed when the listener is built, while items is read at click time.
        adapter.listener.onItemClick(holder, position, adapter.items.get(position));
    }
}
