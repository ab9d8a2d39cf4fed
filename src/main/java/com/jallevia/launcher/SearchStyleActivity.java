package com.jallevia.launcher;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.model.x.launcher.R;

/**
 * Picks one of the search bar styles; the result's "search_style" extra is its value.
 */
public class SearchStyleActivity extends Activity {
    public static final String EXTRA_SEARCH_STYLE = "search_style";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The values array is indexed by list position, so it must keep the same length and order
        // as the entries array the list shows.
        String[] values = getResources().getStringArray(R.array.pref_search_bar_style_values);
        ListView list = new ListView(this);
        list.setId(android.R.id.list);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.pref_search_bar_style_entries)));
        list.setOnItemClickListener((parent, view, position, id) -> {
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_SEARCH_STYLE, values[position]));
            finish();
        });
        setContentView(list);
    }
}
