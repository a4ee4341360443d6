/*
 * Runnable that holds only a type code and uses it to pick one no-argument static call: h2_2.a,
 * o3_2.E or we.b.
 */
package app.callbacks;

import com.inmobi.media.h2_2;
import com.inmobi.media.o3_2;
import com.inmobi.media.we;

public final class CleanupRunnable implements Runnable {
    public final int type;

    public CleanupRunnable(int type) {
        this.type = type;
    }

    @Override
    public final void run() {
        // Types 0 and 1 pick the first two calls, and any other value, such as 2 or -1, runs we.b.
        switch (type) {
            case 0:
                h2_2.a();
                break;
            case 1:
                o3_2.E();
                break;
            default:
                we.b();
                break;
        }
    }
}
