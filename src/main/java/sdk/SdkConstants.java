package sdk;

/**
 * The mode the SDK runs in.
 */
public class SdkConstants {
    /**
     * 0 until something assigns it; all readers share this one static value.
     */
    public static int mode;
}
