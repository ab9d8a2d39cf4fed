/*
 * Radio-group listener for the preview screen: it stores the flip interval matching the checked
 * button through FlipWidget.setIntervalTime, then restarts the preview controller so the preview
 * runs with the new value.
 */
package com.midelor.wallpaperwall;

import android.widget.RadioGroup;

import com.model.x.launcher.R;
import com.jallevia.widget.FlipWidget;

final class RadioIntervalListener implements RadioGroup.OnCheckedChangeListener {
    final WallpaperWallPreviewActivity activity;

    RadioIntervalListener(WallpaperWallPreviewActivity wallpaperWallPreviewActivity) {
        this.activity = wallpaperWallPreviewActivity;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        long interval;
        if (checkedId == R.id.rb_click) {
            interval = -1L;
            FlipWidget.setIntervalTime(activity, interval);
        } else if (checkedId == R.id.rb_10_min) {
            // Values are milliseconds: 10 × 60 × 1000 = 600000, and likewise 3600000 for one hour
            // and 43200000 for twelve.
            interval = 600000L;
            FlipWidget.setIntervalTime(activity, interval);
        } else if (checkedId == R.id.rb_1_hour) {
            interval = 3600000L;
            FlipWidget.setIntervalTime(activity, interval);
        } else if (checkedId == R.id.rb_12_hour) {
            interval = 43200000L;
            FlipWidget.setIntervalTime(activity, interval);
        }
        // Runs for any checked id, even one that matched no branch and stored nothing.
        activity.binding.previewView.getController().restart();
    }
}
