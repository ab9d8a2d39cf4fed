package com.jallevia.launcher.gesture;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;

import com.jallevia.launcher.AppPickerActivity;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import prefs.SettingPreferenceHelper;

/**
 * Picks the app that a gesture opens; it is stored (as a flattened component) under the gesture's
 * preference key.
 */
public class AppChooserActivity extends AppPickerActivity {
    static final String EXTRA_PREF_KEY = "pref_key";

    public static void showAppChooserAcivity(Activity activity, String prefKey, int requestCode) {
        activity.startActivityForResult(new Intent(activity, AppChooserActivity.class)
                .putExtra(EXTRA_PREF_KEY, prefKey), requestCode);
    }

    @Override
    protected boolean multiple() {
        // onPicked reads only the first entry, which matches this single choice.
        return false;
    }

    @Override
    protected Set<String> initiallyPicked() {
        return Collections.emptySet();
    }

    @Override
    protected void onPicked(List<ComponentName> picked) {
        // The key comes from the starting intent, so callers must use showAppChooserAcivity or put
        // EXTRA_PREF_KEY themselves.
        SettingPreferenceHelper.getInstance(this).putString(SettingPreferenceHelper.getPrefName(this),
                getIntent().getStringExtra(EXTRA_PREF_KEY), picked.get(0).flattenToString());
        setResult(RESULT_OK);
    }
}
