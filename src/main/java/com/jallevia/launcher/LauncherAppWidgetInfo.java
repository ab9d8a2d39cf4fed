package com.jallevia.launcher;

/**
 * A widget placed by the launcher: its app widget id and its restore status.
 */
public class LauncherAppWidgetInfo {
    public final int appWidgetId;
    public final int restoreStatus;

    /**
     * Both fields are final and set only here, so an instance never changes.
     */
    public LauncherAppWidgetInfo(int appWidgetId, int restoreStatus) {
        this.appWidgetId = appWidgetId;
        this.restoreStatus = restoreStatus;
    }
}
