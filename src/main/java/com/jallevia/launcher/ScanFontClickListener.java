package com.jallevia.launcher;

import android.preference.Preference;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.model.x.launcher.R;
import com.jallevia.launcher.data.UserFonts;

/**
 * Starts a font scan over installed packages and shows its progress in a dialog.
 */
final class ScanFontClickListener implements Preference.OnPreferenceClickListener {
        final LauncherSetting launcherSetting;

        ScanFontClickListener(LauncherSetting setting) {
            launcherSetting = setting;
        }

        @Override
        public boolean onPreferenceClick(Preference preference) {
            try {
                // Any failure while building the dialog or starting the scan is swallowed so the
                // click never crashes the settings screen.
                showThemeScanFontDialog();
            } catch (Exception e) {

            }
            // Returns false whether or not the dialog opened.
            return false;
        }

        /**
         * Builds and shows the dialog, then starts the scan; any exception goes up to
         * onPreferenceClick, which swallows it.
         */
        private void showThemeScanFontDialog() {
            LayoutInflater inflater = launcherSetting.getLayoutInflater();
            View root = inflater.inflate(R.layout.theme_scan_font_dialog, null);
            TextView pkgnameTextView = (TextView) root.findViewById(R.id.theme_scan_font_pakge);
            TextView countTextView = (TextView) root.findViewById(R.id.theme_scan_font_count);
            // The count starts at 0 so the dialog shows a value before the first progress message
            // arrives.
            String formatText = launcherSetting.getString(R.string.pref_theme_scan_font_count, 0);
            countTextView.setText(formatText);
            // This same UserFonts object goes to the cancel, dismiss and scan handlers, so all
            // three act on one scan.
            UserFonts resFont = UserFonts.GetInstance();
            MaterialAlertDialogBuilder dialog_builder = new MaterialAlertDialogBuilder(launcherSetting);

            // Pressing cancel also closes an AlertDialog, so the dismiss listener runs after the
            // cancel listener as well as on any other dismissal.
            dialog_builder.setTitle(R.string.pref_theme_scan_font_title)
                    .setView(root)
                    .setNegativeButton(R.string.cancel, new FontCancelClickListener(resFont, 0))
                    .setOnDismissListener(new FontDialogDismissListener(resFont));

            // The dialog must be shown before the scan starts, because the handler needs the live
            // dialog to dismiss it when the scan ends.
            AlertDialog dialog = dialog_builder.show();
            // The scan has only the name view, the count view and the dialog passed here as its
            // links back to the screen.
            resFont.ScanAvailablePkg(launcherSetting, new FontScanHandler(this, pkgnameTextView, countTextView, dialog));
        }

    }
