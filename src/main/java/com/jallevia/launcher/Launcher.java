package com.jallevia.launcher;

import android.app.Activity;
import android.content.Intent;

import com.jallevia.launcher.util.ComponentKey;

/**
 * The launcher's home screen. Other parts register receivers on it and hand it app keys to open.
 */
public class Launcher extends Activity implements ActivityContext {

    /** Where the launcher is; only its name is read. */
    public enum State {
        NONE, WORKSPACE
    }

    /**
     * Starts the app that the key names, in a task of its own.
     */
    public static void handleComponentKey(Launcher launcher, ComponentKey key) {
        Intent intent = new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER)
                .setComponent(key.componentName)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        launcher.startActivity(intent);
    }
}
