package appconfig;

/**
 * Build settings.
 */
public final class AppConfig {
    /**
     * Not final, so it is set at run time; until then it is false.
     */
    public static boolean debuggable;
}
