/*
 * Runnable that pairs a type number with a target and a flag and is meant for the UI thread.
 * BackgroundAction builds type 1 with its own param, and other types do nothing.
 */
package common;

import com.ixsavo.control.tv.universal.pro.lg.activity.ChooseTvActivity;

/** A step of a screen's flow that runs on the UI thread. Type 1: ChooseTvActivity goes on with the TV's connection state. */
public final class UiAction implements Runnable {
    public final int type;
    public final Object target;
    public final boolean param;

    public UiAction(int type, Object target, boolean param) {
        this.type = type;
        this.target = target;
        this.param = param;
    }

    @Override
    public void run() {
        // The second argument is always false on this path.
        if (type == 1) {
            ((ChooseTvActivity) target).updateConnectionState(param, false);
        }
    }
}
