package com.jallevia.launcher;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.jallevia.launcher.util.ComponentKey;

/**
 * The launcher's home screen. Other parts register receivers on it and hand it app keys to open.
 */
public class Launcher extends Activity implements ActivityContext {
    /** Sent by the settings' "exit launcher" within this package. */
    static final String ACTION_EXIT_LAUNCHER = "com.model.x.launcher.broadcast.action_exit_launcher";
    /**
     * One instance is kept so onDestroy unregisters the same receiver that onCreate registered.
     */
    private final BroadcastReceiver exitReceiver = new ExitReceiver();

    /** Where the launcher is; only its name is read. */
    public enum State {
        NONE, WORKSPACE
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // NOT_EXPORTED keeps the exit action to broadcasts from within this app.
        ContextCompat.registerReceiver(this, exitReceiver, new IntentFilter(ACTION_EXIT_LAUNCHER),
                ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected void onDestroy() {
        // Pairs with registration in onCreate; a receiver left registered would outlive the
        // activity.
        unregisterReceiver(exitReceiver);
        super.onDestroy();
    }

    /** Closes the launcher when the settings ask it to exit. */
    private final class ExitReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    }

    /**
     * Starts the app that the key names, in a task of its own.
     */
    public static void handleComponentKey(Launcher launcher, ComponentKey key) {
        // NEW_TASK puts the app in its own task, and RESET_TASK_IF_NEEDED lets an existing task be
        // reset when it is brought forward. A null key throws here.
        Intent intent = new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER)
                .setComponent(key.componentName)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        launcher.startActivity(intent);
    }
}
