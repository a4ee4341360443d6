/*
 * Animates the scale only on down (to 0.95) and on up or cancel (back to 1), over 100 ms, and
 * ignores moves. Returning false leaves the event unconsumed, so the view's own click handling
 * still runs.
 */
package touch;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/** Shrinks a grid item a little while it is pressed; the touch still goes on to the click. */
public final class TouchScaleListener implements View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int action = event.getActionMasked();
        float scale = action == MotionEvent.ACTION_DOWN ? 0.95f : 1f;
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            view.animate().scaleX(scale).scaleY(scale).setDuration(100).start();
        }
        return false;
    }
}
