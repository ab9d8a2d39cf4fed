package android.support.v4.media;

import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.media.MediaMetadata;
import android.os.PersistableBundle;

public final class PersistableBundleHelper {
   public static void setDescription(MediaDescription.Builder builder, CharSequence charSequence) {
      builder.setDescription(charSequence);
   }

   public static void putBitmap(MediaMetadata.Builder builder, String key, Bitmap bitmap) {
      builder.putBitmap(key, bitmap);
   }

   /**
    * Only checks that the key is present, so use this before getPersonCount to tell a missing
    * count from a stored zero.
    */
   public static boolean hasPersonCount(PersistableBundle bundle) {
      return bundle.containsKey("extraPersonCount");
   }
}
