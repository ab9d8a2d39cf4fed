package factory;

import handler.PlatformHandler;

/**
 * Makes the handler that fits the platform the app runs on.
 */
public abstract class BaseFactory {
    /**
     * Callers see only PlatformHandler. The subclass picks the implementation.
     */
    public abstract PlatformHandler createPlatformHandler();
}
