package com.jallevia.launcher;

import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.model.x.launcher.R;
import com.jallevia.launcher.data.UserFonts;

/**
 * Receives font-scan progress on the handler's thread; arg1 selects the step and obj carries
 * UserFonts.WorkerArgs.
 */
final class FontScanHandler extends Handler {
        final ScanFontClickListener owner;
        final TextView pkgnameTextView;
        final TextView countTextView;
        final AlertDialog dialog;

        /**
         * The no-argument Handler constructor binds to the creating thread's Looper, so this must
         * be built on the UI thread for the text updates to work.
         */
        FontScanHandler(ScanFontClickListener owner, TextView pkgnameTextView, TextView countTextView, AlertDialog dialog) {
            super();
            this.owner = owner;
            this.pkgnameTextView = pkgnameTextView;
            this.countTextView = countTextView;
            this.dialog = dialog;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The cast runs for every message, so obj must be WorkerArgs or null; a null obj
            // throws at steps 1 to 3 when its fields are read. Other arg1 values are ignored.
            UserFonts.WorkerArgs args = (UserFonts.WorkerArgs)msg.obj;
            // 1 shows the package being scanned, 2 the running count, 3 the end of the scan.
            switch(msg.arg1) {
                case 1:
                    pkgnameTextView.setText(args.PkgName);
                    break;
                case 2:
                    // The count fills the resource's format placeholder, so a count of 12 appears
                    // as that string with 12 in it.
                    String formatText = owner.launcherSetting.getString(R.string.pref_theme_scan_font_count, args.PkgCount);
                    countTextView.setText(formatText);
                    break;
                case 3:
                    // The font list is reset only when the scan saved results, so a cancelled scan
                    // keeps the old list.
                    if(args.isSave) {
                        if(owner.launcherSetting.pref_theme_select_font != null) {
                            owner.launcherSetting.pref_theme_select_font.resetArrayList();
                        }
                    }
                    if(dialog != null) {
                        // Dismiss can throw if the activity's window is already gone; that failure
                        // is ignored because the scan is finished either way.
                        try {
                            if(dialog.isShowing()) {
                                dialog.dismiss();
                            }
                        } catch (Exception e) {

                        }
                    }
                    break;
            }
        }
    }
