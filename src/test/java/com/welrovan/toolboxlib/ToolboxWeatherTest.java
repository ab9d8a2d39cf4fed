package com.welrovan.toolboxlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.model.x.launcher.R;
import com.weather.widget.WeatherData;
import com.weather.widget.WidgetWeatherActivity;
import com.weather.widget.data.WeatherWidgetItem;
import com.welrovan.theme.store.beans.SearchResultItem;
import com.welrovan.theme.store.config.StoreServer;
import com.welrovan.toolboxlib.views.ToolboxWeatherView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;

import app.runnables.TaskRunnable;
import app.toolbox.ui.WeatherUpdateTask;
import entity.ThemeBean;
import kotlin.jvm.internal.Ref;
import testutil.LocalServer;
import widget.WeatherWidgetView;

/**
 * Robolectric tests for the toolbox pickers and the weather widget, served from a local server.
 */
@RunWith(RobolectricTestRunner.class)
public class ToolboxWeatherTest {
    private LocalServer server;

    /** A host that takes theme taps itself. */
    public static final class ConsumingToolbox extends ToolboxActivity implements ToolboxActivity.ThemeItemClickListener {
        @Override
        public boolean onThemeItemClick() {
            return true;
        }
    }

    @Before
    public void serve() throws Exception {
        // Ocean has one preview and Moss has none. There is one wallpaper, and the weather reply
        // is for Oslo.
        server = new LocalServer()
                .serve("/themes/config.json", ("{\"themes\":[{\"theme_name\":\"Ocean\",\"theme_preview\":[\"p/o.png\"]},"
                        + "{\"theme_name\":\"Moss\"}]}").getBytes(StandardCharsets.UTF_8))
                .serve("/wallpapers/list.json", "{\"wallpapers\":[{\"name\":\"dune\"}]}".getBytes(StandardCharsets.UTF_8))
                .serve("/weather", "{\"city\":\"Oslo\",\"temp\":-3,\"condition\":\"snow\"}".getBytes(StandardCharsets.UTF_8));
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        android.graphics.Bitmap.createBitmap(2, 2, android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, png);
        server.serve("/p/o.png", png.toByteArray());
        StoreServer.setBaseUrl(server.url());
    }

    @After
    public void stop() {
        server.close();
    }

    private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Waits for items, then lays out 1080 × 600 so that children exist.
     */
    private static RecyclerView shown(Activity activity, int id) throws InterruptedException {
        RecyclerView list = activity.findViewById(id);
        idleUntil(() -> list.getAdapter().getItemCount() > 0);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 600);
        return list;
    }

    @Test
    public void pickersReturnTheTappedItemAndAHostMayTakeAThemeTap() throws Exception {
        ToolboxActivity toolbox = Robolectric.buildActivity(ToolboxActivity.class).setup().get();
        RecyclerView themes = shown(toolbox, R.id.toolbox_theme_list);
        View preview = themes.getChildAt(0).findViewById(R.id.preview);
        // Waits for the preview bitmap before tapping.
        idleUntil(() -> preview.getBackground() instanceof android.graphics.drawable.BitmapDrawable);
        themes.getChildAt(0).performClick();
        // A theme tap returns the item as "theme_item" with RESULT_OK and finishes.
        assertEquals(Activity.RESULT_OK, shadowOf(toolbox).getResultCode());
        assertEquals("Ocean", ((ThemeBean) shadowOf(toolbox).getResultIntent().getSerializableExtra("theme_item")).mThemeName);
        assertTrue(toolbox.isFinishing());

        ToolboxActivity wallpaperBox = Robolectric.buildActivity(ToolboxActivity.class).setup().get();
        shown(wallpaperBox, R.id.toolbox_wallpaper_list).getChildAt(0).performClick();
        assertEquals("dune", ((SearchResultItem) shadowOf(wallpaperBox).getResultIntent().getSerializableExtra("wallpaper_item")).name);

        ConsumingToolbox host = Robolectric.buildActivity(ConsumingToolbox.class).setup().get();
        RecyclerView hostThemes = shown(host, R.id.toolbox_theme_list);
        hostThemes.getChildAt(0).performClick();
        // The host keeps the activity open on the first theme tap, but not on the second.
        assertFalse(host.isFinishing());
        hostThemes.getChildAt(1).performClick();
        assertTrue(host.isFinishing());
    }

    @Test
    public void weatherIsLookedUpForTheSavedCityOnly() throws Exception {
        WidgetWeatherActivity screen = Robolectric.buildActivity(WidgetWeatherActivity.class).setup().get();
        WeatherWidgetView widget = screen.findViewById(R.id.weather_widget);
        // With no saved city, no request may be made, even after a wait and a drained looper.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, server.requests.get());

        ((TextView) screen.findViewById(R.id.weather_city)).setText("Oslo");
        // Saving the city triggers the lookup.
        screen.findViewById(R.id.weather_save).performClick();
        TextView text = widget.findViewById(R.id.weather_text);
        idleUntil(() -> text.getText().length() > 0);
        // The text reads "city temp°C condition".
        assertEquals("Oslo -3°C snow", text.getText().toString());

        text.setText("");
        // Runs the widget task by hand, and it must fill in the saved city's weather again.
        new TaskRunnable(widget, new WeatherWidgetItem(), 2).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Oslo -3°C snow", text.getText().toString());
    }

    @Test
    public void toolboxWeatherShowsDataAndTapsOpenTheWeatherScreen() {
        ToolboxActivity toolbox = Robolectric.buildActivity(ToolboxActivity.class).setup().get();
        ToolboxWeatherView weather = toolbox.findViewById(R.id.toolbox_weather);
        // The task reads its item from this holder.
        Ref.ObjectRef<Object> box = new Ref.ObjectRef<>();
        box.element = new WeatherWidgetItem();
        new WeatherUpdateTask(weather, new WeatherData("Rome", 21, "sun"), box, 0).run();
        assertEquals("Rome 21°C sun", ((TextView) weather.findViewById(R.id.weather_text)).getText().toString());
        // When the holder contains something other than a WeatherWidgetItem, the update is ignored
        // and the Rome text stays.
        box.element = "not an item";
        new WeatherUpdateTask(weather, new WeatherData("Oslo", 1, "rain"), box, 0).run();
        assertEquals("Rome 21°C sun", ((TextView) weather.findViewById(R.id.weather_text)).getText().toString());

        weather.performClick();
        Intent opened = shadowOf(toolbox).getNextStartedActivity();
        assertEquals(WidgetWeatherActivity.class.getName(), opened.getComponent().getClassName());
        // The clock also opens a screen when tapped.
        weather.findViewById(R.id.weather_clock).performClick();
        assertNotNull(shadowOf(toolbox).getNextStartedActivity());
    }
}
