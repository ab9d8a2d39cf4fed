package com.jallevia.launcher;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.model.x.launcher.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * A list of the installed launchable apps to pick one app (a tap) or several (ticks, then OK) from.
 */
public abstract class AppPickerActivity extends Activity {
    /**
     * Index i matches row i of the list and its label; one loop fills both, keeping them aligned.
     */
    protected final List<ComponentName> apps = new ArrayList<>();
    protected ListView list;

    /** True to pick several apps. */
    protected abstract boolean multiple();

    /** The apps ticked when the list opens (package names or flattened components). */
    protected abstract Set<String> initiallyPicked();

    protected abstract void onPicked(List<ComponentName> picked);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PackageManager pm = getPackageManager();
        // Every launcher activity; an app with several of them gets one row for each.
        List<ResolveInfo> found = pm.queryIntentActivities(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), 0);
        List<String> labels = new ArrayList<>();
        for (ResolveInfo info : found) {
            ActivityInfo activity = info.activityInfo;
            // This app's own activities are left out.
            if (!getPackageName().equals(activity.packageName)) {
                apps.add(new ComponentName(activity.packageName, activity.name));
                labels.add(String.valueOf(info.loadLabel(pm)));
            }
        }
        list = new ListView(this);
        list.setId(android.R.id.list);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // Height 0 with weight 1 gives the list whatever space the OK button leaves.
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        if (multiple()) {
            list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, labels));
            list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
            Set<String> picked = initiallyPicked();
            for (int i = 0; i < apps.size(); i++) {
                ComponentName app = apps.get(i);
                // A bare package name ticks every row of that package; a flattened component ticks
                // only its own row.
                list.setItemChecked(i, picked.contains(app.getPackageName()) || picked.contains(app.flattenToString()));
            }
            Button done = new Button(this);
            done.setId(android.R.id.button1);
            done.setText(R.string.ok);
            done.setOnClickListener(v -> {
                List<ComponentName> chosen = new ArrayList<>();
                // Positions never ticked are absent and read as false.
                SparseBooleanArray checked = list.getCheckedItemPositions();
                for (int i = 0; i < apps.size(); i++) {
                    if (checked.get(i)) {
                        chosen.add(apps.get(i));
                    }
                }
                // onPicked runs before finish so a result set there reaches the caller; an empty
                // selection is passed as an empty list.
                onPicked(chosen);
                finish();
            });
            root.addView(done);
        } else {
            list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, labels));
            list.setOnItemClickListener((parent, view, position, id) -> {
                // A tap picks exactly one app and closes the screen with no confirmation.
                onPicked(Collections.singletonList(apps.get(position)));
                finish();
            });
        }
        setContentView(root);
    }
}
