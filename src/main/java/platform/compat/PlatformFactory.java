/*
 * Chooses which PlatformHandler to build from the Android SDK level. The nested holder reads
 * Build.VERSION.SDK_INT through reflection only once. createPlatformHandler returns the modern
 * handler for API 34 and up, or when the level is unknown, and the legacy handler otherwise.
 */
package platform.compat;

import java.lang.reflect.Field;

import factory.BaseFactory;
import handler.LegacyPlatformHandler;
import handler.PlatformHandler;
import modern.ModernPlatformHandler;

public class PlatformFactory extends BaseFactory {

    @Override
    public final PlatformHandler createPlatformHandler() {
        Integer sdkVersion = SdkVersionHolder.sdkVersion;
        // an unknown SDK version is treated like API 34 or newer
        return sdkVersion == null || sdkVersion >= 34 ? new ModernPlatformHandler() : new LegacyPlatformHandler();
    }

    /**
     * The JVM runs this static block once, the first time sdkVersion is read, so the reflection
     * cost falls on the first createPlatformHandler call.
     */
    private static final class SdkVersionHolder {

        public static final Integer sdkVersion;
        static {
            Integer value = null;
            try {
                // Reflection lets the class load where android.os.Build is absent; there forName
                // throws and the catch leaves the level null.
                Class<?> buildVersion = Class.forName("android.os.Build$VERSION");
                Field sdkIntField = buildVersion.getField("SDK_INT");
                Object sdkIntValue = sdkIntField.get(null);
                if (sdkIntValue instanceof Integer) {
                    value = (Integer) sdkIntValue;
                }

            } catch (Throwable t) {
                // version unavailable, stays unknown
            }
            // A zero or negative level also counts as unknown, so a reported 0 leads to the modern
            // handler.
            sdkVersion = (value != null && value > 0) ? value : null;
        }
    }
}
