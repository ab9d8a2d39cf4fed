package themeui;

import android.app.Activity;

/**
 * Asks prime users to rate the app before a store item opens; true when the dialog was shown and
 * the click is taken.
 */
public interface PrimeRateDialogHost {
    /**
     * On false, the caller goes on and opens the store item.
     */
    boolean showPrimeRateDialog(Activity activity);
}
