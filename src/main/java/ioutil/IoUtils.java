package ioutil;

import java.io.Closeable;
import java.io.IOException;

/**
 * Stream helpers.
 */
public final class IoUtils {
    /** Closes, ignoring null and failures. */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            // Only an IOException from close is swallowed; runtime exceptions still propagate.
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
