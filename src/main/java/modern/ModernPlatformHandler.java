package modern;

import handler.PlatformHandler;

/**
 * The handler for API 34 and newer.
 */
public class ModernPlatformHandler implements PlatformHandler {
}
