package com.jallevia.launcher;

import android.view.View;
import android.view.ViewGroup;

/**
 * Click listener that dismisses the guide overlay by detaching it from the setting view it was
 * added to.
 */
final class GuideDismissClickListener implements View.OnClickListener {
    final ViewGroup settingView;
    final CenterSettingGuide guideView;

    GuideDismissClickListener(ViewGroup group, CenterSettingGuide guide) {
        this.settingView = group;
        this.guideView = guide;
    }

    @Override
    public void onClick(View view) {
        // The shown flag was saved when the guide was added, so removing the view is all dismissal
        // needs.
        settingView.removeView(guideView);
    }

}
