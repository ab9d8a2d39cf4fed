package handler;

/**
 * Platform-specific behaviour.
 */
public interface PlatformHandler {
}
