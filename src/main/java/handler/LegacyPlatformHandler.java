package handler;

/**
 * The handler for platforms older than API 34.
 */
public class LegacyPlatformHandler implements PlatformHandler {
}
