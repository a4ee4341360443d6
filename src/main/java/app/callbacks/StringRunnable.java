/*
 * Runnable that hands a g6_2 instance and two strings to a static g6_2 method: b for type 0 and c
 * for every other type, so only the value 0 selects b.
 */
package app.callbacks;

import com.inmobi.media.g6_2;

public final class StringRunnable implements Runnable {
    public final g6_2 target;
    public final String arg1;
    public final String arg2;
    public final int type;

    public StringRunnable(g6_2 target, String arg1, String arg2, int type) {
        this.type = type;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                g6_2.b(target, arg1, arg2);
                break;
            default:
                g6_2.c(target, arg1, arg2);
                break;
        }
    }
}
