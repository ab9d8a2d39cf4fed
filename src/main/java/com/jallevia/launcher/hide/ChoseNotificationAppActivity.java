package com.jallevia.launcher.hide;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.text.TextUtils;

import com.jallevia.launcher.AppPickerActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import prefs.SettingPreferenceHelper;

/**
 * Picks the apps whose unread count a badge shows; their packages are stored, comma separated,
 * under the badge's key.
 */
public class ChoseNotificationAppActivity extends AppPickerActivity {
    static final String EXTRA_PKGS = "pkgs";
    static final String EXTRA_PREF_KEY = "pref_key";

    public static void startActivity(Activity activity, String pkgs, String prefKey) {
        // No result comes back; the choice reaches the caller only through the stored preference.
        activity.startActivity(new Intent(activity, ChoseNotificationAppActivity.class)
                .putExtra(EXTRA_PKGS, pkgs).putExtra(EXTRA_PREF_KEY, prefKey));
    }

    @Override
    protected boolean multiple() {
        return true;
    }

    @Override
    protected Set<String> initiallyPicked() {
        String pkgs = getIntent().getStringExtra(EXTRA_PKGS);
        // An empty or null pkgs starts with nothing picked; "a,b" picks a and b.
        return TextUtils.isEmpty(pkgs) ? new HashSet<>() : new HashSet<>(Arrays.asList(pkgs.split(",")));
    }

    @Override
    protected void onPicked(List<ComponentName> picked) {
        // A set stores a package once even when several of its activities are picked; order is not
        // kept.
        Set<String> pkgs = new HashSet<>();
        for (ComponentName app : picked) {
            pkgs.add(app.getPackageName());
        }
        SettingPreferenceHelper.getInstance(this).putString(SettingPreferenceHelper.getPrefName(this),
                getIntent().getStringExtra(EXTRA_PREF_KEY), TextUtils.join(",", new ArrayList<>(pkgs)));
    }
}
