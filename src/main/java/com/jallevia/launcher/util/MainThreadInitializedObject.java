package com.jallevia.launcher.util;

/**
 * An object made on the main thread by its provider.
 */
public class MainThreadInitializedObject {

    /** Makes the object. */
    public interface ObjectProvider {
    }
}
