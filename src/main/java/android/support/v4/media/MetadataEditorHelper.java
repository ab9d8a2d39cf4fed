package android.support.v4.media;

import android.media.RemoteController;
import android.print.PrintDocumentAdapter;
import android.transition.Transition;


public final class MetadataEditorHelper {
   public static String getStringValue(RemoteController.MetadataEditor editor) {
      // The fallback is the literal string "null", not a null reference.
      return editor.getString(2, "null");
   }

   public static void writeFailed(PrintDocumentAdapter.WriteResultCallback callback) {
      // The failure message is null.
      callback.onWriteFailed(null);
   }

   public static void addListener(Transition transition, Transition.TransitionListener listener) {
      transition.addListener(listener);
   }
}
