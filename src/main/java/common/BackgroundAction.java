/*
 * Runnable that pairs a type number with a target and a flag, for running on a background thread.
 */
package common;

import com.ixsavo.control.tv.universal.pro.lg.activity.ChooseTvActivity;

/**
 * A step of a screen's flow handed to the app's background thread. Type 1: a ready TV that told no
 * MAC address; ChooseTvActivity goes on with it on the UI thread, as after UiAction type 1.
 */
public final class BackgroundAction implements Runnable {
    public final int type;
    public final Object target;
    public final boolean param;

    public BackgroundAction(int type, Object target, boolean param) {
        this.type = type;
        this.target = target;
        this.param = param;
    }

    @Override
    public void run() {
        // Any other type does nothing.
        if (type == 1) {
            ChooseTvActivity activity = (ChooseTvActivity) target;
            // Passes the same type and param to a UiAction. runOnUiThread runs it at once if this
            // is already the UI thread, and posts it otherwise.
            activity.runOnUiThread(new UiAction(1, activity, param));
        }
    }
}
