package android.support.v4.media;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.CancellationSignal;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.widget.TextView;

import com.model.x.launcher.R;

public final class AccountChooserHelper {
	public static Intent newChooseAccountIntent(String[] permissionArray) {
		// The account type is fixed to "Gmail" and every other argument is null, so only the given
		// array varies.
		return AccountManager.newChooseAccountIntent(null, null, permissionArray, "Gmail", null, null, null);
	}

	public static void requestPermissions(Activity activity, String[] permissionArray) {
		// Request code 12345 must match the code checked in onRequestPermissionsResult.
		activity.requestPermissions(permissionArray, 12345);
	}

	public static void authenticate(FingerprintManager fingerprintManager, CancellationSignal cancellationSignal, FingerprintManager.AuthenticationCallback authenticationCallback) {
		// No crypto object is passed, so authentication is not tied to any key.
		fingerprintManager.authenticate(null, cancellationSignal, 0, authenticationCallback, null);
	}

	public static void setMediaUri(MediaDescription.Builder builder, Uri uri) {
		builder.setMediaUri(uri);
	}

	/**
	 * Lines past this count are not laid out.
	 */
	public static void setMaxLines(StaticLayout.Builder builder, int maxLines) {
		builder.setMaxLines(maxLines);
	}

	public static void setTextDirection(StaticLayout.Builder builder, TextDirectionHeuristic textDirectionHeuristic) {
		builder.setTextDirection(textDirectionHeuristic);
	}

	public static void applyUnselectedTextAppearance(TextView textView) {
		// Paired with applySelectedTextAppearance; the two switch between the tab's text styles.
		textView.setTextAppearance(R.style.themeTopTabUnSelectedTextAppearance);
	}
}
