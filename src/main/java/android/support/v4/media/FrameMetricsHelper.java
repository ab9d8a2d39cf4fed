package android.support.v4.media;

import android.view.FrameMetrics;

public final class FrameMetricsHelper {
	public static long getMetric(FrameMetrics frameMetrics) {
		// Reads the metric with index 8 and returns it.
		return frameMetrics.getMetric(8);
	}
}
