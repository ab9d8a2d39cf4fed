package com.jallevia.launcher;

import android.view.View;
import android.view.ViewGroup;

/**
 * Click listener that dismisses the guide overlay by detaching it from the setting view it was
 * added to.
 */
final class LauncherSetting$36 implements View.OnClickListener {
    final ViewGroup settingView;
    final CenterSettingGuide guideView;

    LauncherSetting$36(ViewGroup group, CenterSettingGuide guide) {
        this.settingView = group;
        this.guideView = guide;
    }

    @Override
    public void onClick(View view) {
        settingView.removeView(guideView);
    }

}
