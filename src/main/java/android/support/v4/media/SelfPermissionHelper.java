package android.support.v4.media;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Icon;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.widget.TextView;

import com.model.x.launcher.R;

public final class SelfPermissionHelper {
   /**
    * Returns the grant state of this permission for the activity.
    */
   public static int checkContentProviderPermission(Activity activity) {
      // The result is PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED, not a boolean.
      return activity.checkSelfPermission("com.google.android.gm.permission.READ_CONTENT_PROVIDER");
   }

   public static int checkMediaLocationPermission(Context context) {
      // Context.checkSelfPermission needs API 23. The result is the grant constant, the same as
      // for the activity check.
      return context.checkSelfPermission("android.permission.ACCESS_MEDIA_LOCATION");
   }

   /**
    * Parameters are in reverse order: the resource id comes first, then the package name.
    */
   public static Icon createIconWithResource(int i, String str) {
      return Icon.createWithResource(str, i);
   }

   /**
    * The signal passed in is what lets the caller cancel this request. Keep a reference to it.
    */
   public static void authenticate(FingerprintManager fingerprintManager, FingerprintManager.CryptoObject cryptoObject, CancellationSignal cancellationSignal, FingerprintManager.AuthenticationCallback authenticationCallback) {
      // Flags are always 0 and the handler is null.
      fingerprintManager.authenticate(cryptoObject, cancellationSignal, 0, authenticationCallback, null);
   }

   public static void applySelectedTextAppearance(TextView textView) {
      // Shares its style prefix with applyUnselectedTextAppearance in AccountChooserHelper; the
      // two set the selected and unselected tab text styles.
      textView.setTextAppearance(R.style.themeTopTabSelectedTextAppearance);
   }

   /**
    * Returns the grant state for BLUETOOTH_CONNECT in the same form as the other checks.
    */
   public static int checkBluetoothConnectPermission(Context context) {
      return context.checkSelfPermission("android.permission.BLUETOOTH_CONNECT");
   }
}
