/*
 * Image view acting as a two-state switch: a touch released on its right half selects it, a
 * release elsewhere deselects it, and every touch event is consumed.
 */
package com.ixsavo.control.tv.universal.pro.lg.view;

import android.annotation.SuppressLint;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

public class ImgSwitchToSelected extends AppCompatImageView{

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Width 200: a release at x 150 selects, while x 80 or x 250 deselects.
            boolean selected = event.getX() > getWidth() / 2 && event.getX() < getWidth();
            if (isSelected() ^ selected) {
                setSelected(selected);
            }
        }
        return true;
    }

    public void setChangeListener(ChangeListener listener) {
    }

    protected ImgSwitchToSelected() {
        super(null);
    }

    public interface ChangeListener {

    }

}
