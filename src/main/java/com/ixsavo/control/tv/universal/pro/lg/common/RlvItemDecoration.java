/*
 * Adds fixed spacing around every item of a RecyclerView. The constructor converts the four dp
 * margins to pixels once, and getItemOffsets hands the same rectangle to each item.
 */
package com.ixsavo.control.tv.universal.pro.lg.common;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import utils.DisplayUtils;

/** Spaces every cell of a list or grid by the given margins in dp (left, top, right, bottom). */
public class RlvItemDecoration extends RecyclerView.ItemDecoration {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    /**
     * The conversion uses this context's density at construction time, so the pixel values stay
     * fixed afterwards even if the decoration is reused.
     */
    public RlvItemDecoration(Context context, float left, float top, float right, float bottom) {
        this.left = DisplayUtils.dp2px(context, left);
        this.top = DisplayUtils.dp2px(context, top);
        this.right = DisplayUtils.dp2px(context, right);
        this.bottom = DisplayUtils.dp2px(context, bottom);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // Every item, edge items included, gets all four offsets, so neighbours are separated by
        // the sum of the margins. For example, left 5 and right 5 dp give a 10 dp gap between two
        // columns but only 5 dp at the outer edges.
        outRect.set(left, top, right, bottom);
    }
}
