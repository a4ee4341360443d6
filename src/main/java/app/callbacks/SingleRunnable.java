/*
 * Runnable that makes one no-argument static call chosen by type: gb.e() for 0 and o3_2.K() for 1.
 * Any other value does nothing.
 */
package app.callbacks;

import com.inmobi.media.gb;
import com.inmobi.media.o3_2;

public final class SingleRunnable implements Runnable {
    public final int type;

    public SingleRunnable(int type) {
        this.type = type;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                gb.e();
                break;
            case 1:
                o3_2.K();
                break;
            default:
                break;
        }
    }
}
