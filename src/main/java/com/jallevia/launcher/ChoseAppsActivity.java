package com.jallevia.launcher;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Picks several apps, starting from a JSON array of flattened components; the result's "json"
 * extra is the new array.
 */
public class ChoseAppsActivity extends AppPickerActivity {
    public static final String EXTRA_JSON = "json";
    static final String EXTRA_TITLE = "title";

    /**
     * A null json opens the picker with nothing ticked.
     */
    public static void startActivityForJsonResult(Activity activity, String json, String title, int requestCode) {
        activity.startActivityForResult(new Intent(activity, ChoseAppsActivity.class)
                .putExtra(EXTRA_JSON, json).putExtra(EXTRA_TITLE, title), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra(EXTRA_TITLE));
    }

    @Override
    protected boolean multiple() {
        return true;
    }

    @Override
    protected Set<String> initiallyPicked() {
        Set<String> picked = new HashSet<>();
        // A missing extra or malformed JSON leaves the set partly filled or empty instead of
        // failing; entries read before the error are kept.
        try {
            JSONArray json = new JSONArray(getIntent().getStringExtra(EXTRA_JSON));
            for (int i = 0; i < json.length(); i++) {
                picked.add(json.getString(i));
            }
        } catch (JSONException | NullPointerException e) {
            // Nothing was picked before.
        }
        return picked;
    }

    @Override
    protected void onPicked(List<ComponentName> picked) {
        JSONArray json = new JSONArray();
        for (ComponentName app : picked) {
            json.put(app.flattenToString());
        }
        // Entries are always flattened components, even where the input held bare package names.
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_JSON, json.toString()));
    }
}
