package com.jallevia.launcher;

/**
 * The launcher's grid sizes.
 */
public class DeviceProfile {
    /**
     * Folders default to a 3 by 3 grid of nine cells.
     */
    public int folderNumRows = 3;
    public int folderNumColumns = 3;
}
