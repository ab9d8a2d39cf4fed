package progress;

/**
 * Told how far a download has come, 0 to 100.
 */
public interface ProgressListener {
    /**
     * Receives whole percentages, 0 to 100; no fraction of a percent.
     */
    void onProgress(int progress);
}
