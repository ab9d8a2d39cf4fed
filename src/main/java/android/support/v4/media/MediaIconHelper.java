/*
 * One-line wrappers that set a media description's icon URI, store a null string under a key, and
 * check for the extraLongLived key.
 */
package android.support.v4.media;

import android.media.MediaDescription;
import android.net.Uri;
import android.os.PersistableBundle;

public final class MediaIconHelper {
    public static void setIconUri(MediaDescription.Builder builder, Uri uri) {
        builder.setIconUri(uri);
    }

    /**
     * The key stays in the bundle with a null value, so containsKey still reports it.
     */
    public static void putNullString(PersistableBundle persistableBundle, String str) {
        persistableBundle.putString(str, null);
    }

    public static boolean hasLongLivedExtra(PersistableBundle persistableBundle) {
        return persistableBundle.containsKey("extraLongLived");
    }
}
