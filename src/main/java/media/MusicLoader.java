/*
 * Every task runs on one shared thread in submission order, so loads never overlap; load does the
 * same as execute.
 */
package media;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs work off the main thread, one task after another. */
public final class MusicLoader {
    public static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    public static void execute(Runnable runnable) {
        EXECUTOR.execute(runnable);
    }

    public static void load(Runnable runnable) {
        execute(runnable);
    }
}
