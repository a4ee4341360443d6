/*
 * One daemon worker thread runs the fetches in submission order from an unbounded queue, and as a
 * daemon it never holds the process open. mainHandler stays null until other code assigns it.
 */
package util;

import android.os.Handler;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** The web video finder's background thread for its fetches, and its handler on the main thread. */
public final class HttpExecutor {
    public static Handler mainHandler;
    private static final ThreadPoolExecutor EXECUTOR =
            new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>(), task -> {
                Thread thread = new Thread(task, "HttpExecutor");
                thread.setDaemon(true);
                return thread;
            });

    public static ThreadPoolExecutor executor() {
        return EXECUTOR;
    }

    /**
     * Stays true until the executor is shut down.
     */
    public static boolean isAsyncAvailable() {
        return !EXECUTOR.isShutdown();
    }
}
