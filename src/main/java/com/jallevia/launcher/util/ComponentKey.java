package com.jallevia.launcher.util;

import android.content.ComponentName;
import android.os.UserHandle;

/**
 * An app's launchable component together with the user that owns it.
 */
public class ComponentKey {
    public final ComponentName componentName;
    public final UserHandle user;

    /**
     * Both fields are final, so a key never changes after it is built.
     */
    public ComponentKey(ComponentName componentName, UserHandle user) {
        this.componentName = componentName;
        this.user = user;
    }
}
