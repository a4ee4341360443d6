/*
 * RecyclerView whose measured height is capped at 345dp; shorter content keeps its own height
 * because the cap is passed as an AT_MOST limit.
 */
package com.ixsavo.control.tv.universal.pro.lg.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class MaxHeightRecycler extends RecyclerView {

    public final int maxHeight;

    public MaxHeightRecycler(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxHeightRecycler(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, 0);

        // Converts 345dp to pixels with rounding; at density 2.0, 345*2+0.5 = 690.5 becomes 690.
        maxHeight = (int) (345 * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
    @Override
    public final void onMeasure(int widthSpec, int heightSpec) {
        int finalHeightSpec;
        if (maxHeight > 0) {
            // The parent's height spec is replaced entirely, so the cap holds even under an
            // EXACTLY spec.
            finalHeightSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        } else {
            finalHeightSpec = heightSpec;
        }
        super.onMeasure(widthSpec, finalHeightSpec);
    }

}
