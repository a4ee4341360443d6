/*
 * The caller sets the fields, then build inflates the layout into a focusable wrap-content
 * PopupWindow, and showAt measures the content and places it against the anchor. build must run
 * before getContentView or showAt, because both read popupWindow.
 */
package com.screen.mirroring.tv.cast.remote;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A popup of a layout, shown next to an anchor view. showAt takes the vertical place (0 center,
 * 1 above, 2 below, 3 top edges aligned, 4 bottom edges aligned), the horizontal place (0 center,
 * 1 left of, 2 right of, 3 left edges aligned, 4 right edges aligned) and an offset in pixels.
 */
public class PopupMenuBuilder {
    public Context context;
    public View anchorView;
    public int layoutRes;
    public boolean outsideTouchable;
    public PopupWindow popupWindow;

    public void build() {
        View content = LayoutInflater.from(context).inflate(layoutRes, null);
        // The last argument makes the popup focusable, so it takes touch and key input, including
        // the back key that closes it.
        popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Some older platform versions need a background drawable before outside touches or the
        // back key will dismiss a PopupWindow. A transparent one keeps the layout's own look.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(outsideTouchable);
    }

    public View getContentView() {
        return popupWindow.getContentView();
    }

    public void showAt(View anchor, int yGravity, int xGravity, int x, int y) {
        View content = getContentView();
        // UNSPECIFIED lets the content report its natural size, since the window has not been laid
        // out yet.
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int width = content.getMeasuredWidth();
        int height = content.getMeasuredHeight();
        // x offsets are measured from the anchor's left edge. For a 200-pixel-wide anchor and an
        // 80-pixel-wide popup, center gives (200-80)/2 = 60 and right-aligned gives 120.
        int[] xOffsets = {(anchor.getWidth() - width) / 2, -width, anchor.getWidth(), 0, anchor.getWidth() - width};
        // showAsDropDown starts at the anchor's bottom edge, so every y offset is relative to that
        // edge. For a 100-pixel anchor and a 40-pixel popup, above is -(100+40) = -140 and center
        // is -140/2 = -70.
        int[] yOffsets = {-(anchor.getHeight() + height) / 2, -(anchor.getHeight() + height), 0, -anchor.getHeight(), -height};
        // A gravity outside 0 to 4 throws ArrayIndexOutOfBoundsException. x and y are added after
        // the table offset.
        popupWindow.showAsDropDown(anchor, xOffsets[xGravity] + x, yOffsets[yGravity] + y);
    }
}
