/*
 * Runnable that calls one of two static methods on g6_2, passing the stored g6_2 instance, with
 * the method chosen by a type code fixed at construction.
 */
package app.callbacks;

import com.inmobi.media.g6_2;

public final class ActionRunnable implements Runnable {
    public final g6_2 target;
    public final int type;

    public ActionRunnable(g6_2 target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        // Type 0 calls g6_2.c, and every other value, negative ones included, falls through to
        // g6_2.a.
        switch (type) {
            case 0:
                g6_2.c(target);
                break;
            default:
                g6_2.a(target);
                break;
        }
    }
}
