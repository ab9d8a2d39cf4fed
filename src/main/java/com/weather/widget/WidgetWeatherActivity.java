package com.weather.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

/**
 * The weather screen.
 */
public class WidgetWeatherActivity extends Activity {

    public static void start(Context context) {
        Intent intent = new Intent(context, WidgetWeatherActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void notifyOpened(View view) {
    }

    public static void bindClock(LiuDigtalClock clock) {
    }
}
