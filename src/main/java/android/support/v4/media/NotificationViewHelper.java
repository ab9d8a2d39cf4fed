package android.support.v4.media;

import android.app.Notification;
import android.media.MediaDescription;
import android.media.MediaMetadata;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.View;
import android.widget.RemoteViews;

public final class NotificationViewHelper {
   /**
    * Returns null when the bundle has no "extraLocusId" entry.
    */
   public static String getExtraLocusId(PersistableBundle bundle) {
      return bundle.getString("extraLocusId");
   }

   /**
    * Returns null when the bundle has no "uri" entry.
    */
   public static String getUri(PersistableBundle bundle) {
      return bundle.getString("uri");
   }

   /**
    * Writes the public field directly, replacing any heads-up view already set.
    */
   public static void setHeadsUpContentView(Notification notification, RemoteViews remoteViews) {
      notification.headsUpContentView = remoteViews;
   }

   public static void setExtras(MediaDescription.Builder builder, Bundle bundle) {
      builder.setExtras(bundle);
   }

   public static void putLong(MediaMetadata.Builder builder, String key, long j) {
      builder.putLong(key, j);
   }

   /**
    * Clipping follows the view's outline, so it only has an effect once an outline is provided.
    */
   public static void setClipToOutline(View view) {
      view.setClipToOutline(true);
   }
}
