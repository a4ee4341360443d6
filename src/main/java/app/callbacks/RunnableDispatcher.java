/*
 * Runnable that passes a stored int to a static method chosen by type: d6_2.a for type 0 and
 * g6_2.a for any other type.
 */
package app.callbacks;

import com.inmobi.media.d6_2;
import com.inmobi.media.g6_2;

public final class RunnableDispatcher implements Runnable {
    public final Object target;
    public final int param;
    public final int type;

    public RunnableDispatcher(Object target, int param, int type) {
        this.type = type;
        this.target = target;
        this.param = param;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                // The target is cast to the class of the chosen branch, so a mismatched target
                // throws ClassCastException when run.
                d6_2.a((d6_2) target, param);
                break;
            default:
                g6_2.a((g6_2) target, param);
                break;
        }
    }
}
