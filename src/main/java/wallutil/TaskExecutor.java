package wallutil;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the photo wall's work off the main thread, one task at a time.
 */
public final class TaskExecutor {
    /**
     * A single shared thread, so tasks run in submission order and never overlap.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    public static void execute(Runnable task) {
        EXECUTOR.execute(task);
    }
}
