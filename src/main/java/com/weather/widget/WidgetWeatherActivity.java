package com.weather.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.model.x.launcher.R;
import com.umeng.analytics.MobclickAgent;
import com.weather.widget.data.WeatherWidgetItem;

import app.toolbox.ui.WeatherUpdateTask;
import widget.WeatherWidgetView;

/**
 * The weather screen: the saved city, which can be changed, and its weather.
 */
public class WidgetWeatherActivity extends Activity {
    private static final String KEY_CITY = "city";

    public static void start(Context context) {
        Intent intent = new Intent(context, WidgetWeatherActivity.class);
        // A context that is not an activity, such as the application, can only start an activity
        // in a new task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Records that the toolbox's weather widget opened the screen. */
    public static void notifyOpened(View view) {
        MobclickAgent.onEvent(view.getContext(), "weather_open_from_toolbox");
    }

    /** Records that a clock opened the screen. */
    public static void bindClock(LiuDigtalClock clock) {
        MobclickAgent.onEvent(clock.getContext(), "weather_open_from_clock");
    }

    /**
     * One prefs file serves both this screen and readLocation, so both see the same city.
     */
    public static SharedPreferences getWeatherPrefs(Context context) {
        return context.getSharedPreferences("weather_prefs", Context.MODE_PRIVATE);
    }

    /** The saved city, or null. */
    public static String readLocation(SharedPreferences prefs) {
        // Null until the first save; after a save it can be "", since an empty field is saved too.
        return prefs.getString(KEY_CITY, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        EditText city = new EditText(this);
        // The view ids let the views keep their state when the activity is recreated.
        city.setId(R.id.weather_city);
        city.setSingleLine(true);
        // A null city shows an empty field.
        city.setText(readLocation(getWeatherPrefs(this)));
        Button save = new Button(this);
        save.setId(R.id.weather_save);
        save.setText(R.string.confirm);
        WeatherWidgetView weather = new WeatherWidgetView(this, null);
        weather.setId(R.id.weather_widget);
        save.setOnClickListener(v -> {
            // Trimmed before saving, so " Paris " is stored as "Paris"; apply writes in the
            // background.
            getWeatherPrefs(this).edit().putString(KEY_CITY, city.getText().toString().trim()).apply();
            // Each tap starts its own thread, so the update stays off the main thread; quick
            // repeated taps run updates side by side.
            new Thread(new WeatherUpdateTask(weather, new WeatherWidgetItem(), weather, 1), "Weather").start();
        });
        root.addView(city);
        root.addView(save);
        root.addView(weather);
        setContentView(root);
    }
}
