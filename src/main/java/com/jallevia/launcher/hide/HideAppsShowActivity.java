package com.jallevia.launcher.hide;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.jallevia.launcher.setting.data.SettingData;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the hidden apps; a tap opens one.
 */
public class HideAppsShowActivity extends Activity {

    public static void startActivity(Activity activity, int requestCode) {
        // This screen never sets a result, so the caller always gets RESULT_CANCELED.
        activity.startActivityForResult(new Intent(activity, HideAppsShowActivity.class), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<ComponentName> hidden = new ArrayList<>();
        List<String> labels = new ArrayList<>();
        PackageManager pm = getPackageManager();
        try {
            JSONArray json = new JSONArray(SettingData.getHideAppsJson(this));
            for (int i = 0; i < json.length(); i++) {
                // An entry without a slash unflattens to null and is skipped.
                ComponentName app = ComponentName.unflattenFromString(json.getString(i));
                try {
                    if (app != null) {
                        labels.add(String.valueOf(pm.getActivityInfo(app, 0).loadLabel(pm)));
                        // hidden and labels grow together, so one list position indexes both.
                        hidden.add(app);
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    // An app that is gone is not shown.
                }
            }
        } catch (JSONException e) {
            // No hidden apps stored.
        }
        // On unreadable JSON the list shows only the apps read before the error.
        ListView list = new ListView(this);
        list.setId(android.R.id.list);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, labels));
        // NEW_TASK starts the app in its own task, apart from this screen.
        list.setOnItemClickListener((parent, view, position, id) -> startActivity(new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER).setComponent(hidden.get(position))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)));
        setContentView(list);
    }
}
