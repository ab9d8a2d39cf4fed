package com.jallevia.launcher;

import android.content.DialogInterface;

import com.jallevia.launcher.data.UserFonts;

/**
 * The font scan dialog's cancel button (kind 0): stops the scan.
 */
final class FontCancelClickListener implements DialogInterface.OnClickListener {
    private final UserFonts userFonts;
    private final int kind;

    FontCancelClickListener(UserFonts userFonts, int kind) {
        this.userFonts = userFonts;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Any other kind makes this button do nothing here, so the scan goes on.
        if (kind == 0) {
            userFonts.cancel();
        }
    }
}
