package com.jallevia.launcher;

import android.content.DialogInterface;

import com.jallevia.launcher.data.UserFonts;

/**
 * Stops the font scan when its dialog goes away.
 */
final class FontDialogDismissListener implements DialogInterface.OnDismissListener {
    private final UserFonts userFonts;

    FontDialogDismissListener(UserFonts userFonts) {
        this.userFonts = userFonts;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs on every dismissal, so cancel is also called after a scan that has already ended.
        userFonts.cancel();
    }
}
