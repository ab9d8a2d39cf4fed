package android.support.v4.media;

import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.media.MediaMetadata;
import android.media.Rating;
import android.os.PersistableBundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class BundleMediaHelper {
   /**
    * Arguments reach obtain in the order (i, i2, z, i3), so the boolean is passed before the last
    * int. Callers must pass the int that belongs last in third position here.
    */
   public static AccessibilityNodeInfo.CollectionInfo createCollectionInfo(int i, int i2, int i3, boolean z) {
      // Note the swap: the fourth parameter z goes third and i3 goes fourth.
      return AccessibilityNodeInfo.CollectionInfo.obtain(i, i2, z, i3);
   }

   /**
    * Returns null when the bundle has no "name" entry.
    */
   public static String getBundleName(PersistableBundle bundle) {
      return bundle.getString("name");
   }

   public static void setIcon(MediaDescription.Builder builder, Bitmap bitmap) {
      builder.setIconBitmap(bitmap);
   }

   public static void putRating(MediaMetadata.Builder builder, String key, Rating rating) {
      builder.putRating(key, rating);
   }

   public static boolean startNestedScroll(int i, View view) {
      return view.startNestedScroll(i);
   }
}
