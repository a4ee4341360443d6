/*
 * Runnable that calls o3_2.I() when built with type 0 and does nothing for any other type code.
 */
package app.callbacks;

import com.inmobi.media.o3_2;

public final class SingleActionRunnable implements Runnable {
    public final int type;

    public SingleActionRunnable(int type) {
        this.type = type;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                o3_2.I();
                break;
            default:
                break;
        }
    }
}
