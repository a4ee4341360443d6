/*
 * Turns RecyclerView scroll events into page-change callbacks for a paged list. When scrolling
 * settles, the snap helper picks the view snapped in place, and that view's adapter position is
 * compared with the last one reported. Only a new position reaches the listener.
 */
package com.ixsavo.control.tv.universal.pro.lg.util;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.ixsavo.control.tv.universal.pro.lg.activity.PhotoCastPageListener;

public class RecyclerViewPageChangeListenerHelper extends RecyclerView.OnScrollListener {

    public final SnapHelper snapHelper;
    @Nullable
    public final PageChangeListener listener;
    // last reported page, -1 until the first page change
    public int lastPosition = -1;

    public RecyclerViewPageChangeListenerHelper(
            final PagerSnapHelper snapHelper,
            final PhotoCastPageListener listener) {
        this.snapHelper = snapHelper;
        this.listener = listener;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

        final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        final View currentFoundSnapView = snapHelper.findSnapView(layoutManager);
        // With no snapped view the position falls back to 0, so a list with no children still
        // reports page 0 once.
        final int currentPosition = currentFoundSnapView != null ? layoutManager.getPosition(currentFoundSnapView) : 0;

        //noinspection ConstantConditions
        if (listener != null) {
            // Positions are checked only at SCROLL_STATE_IDLE, so dragging and settling report
            // nothing, and a fling across several pages yields one callback for the page it ends
            // on.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && lastPosition != currentPosition) {
                lastPosition = currentPosition;
                ((PhotoCastPageListener) listener).onPageChanged(currentPosition);
            }
        }
    }


    public interface PageChangeListener {
    }
}
