package com.weather.widget;

import android.net.Uri;

import com.welrovan.theme.store.config.StoreServer;
import com.weather.widget.data.WeatherWidgetItem;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Asks the weather server ("weather?city=", on the store server) for a city's weather. It blocks:
 * run it off the main thread.
 */
public final class WeatherLookup {

    /** The city's weather, or null when the city is empty or the server gives none. */
    public static WeatherData query(WeatherWidgetItem item, String city) {
        // Empty or null city returns before any network use.
        if (city == null || city.isEmpty()) {
            return null;
        }
        // Uri.encode escapes spaces and "&", so "New York" goes as "New%20York" and can't split
        // the query.
        String url = StoreServer.getBaseUrl() + "weather?city=" + Uri.encode(city);
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // 5 s to connect and 10 s per read; going past either throws IOException, which
            // returns null.
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(10000);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                // Reads until read returns -1 at the end of the stream.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    body.write(buffer, 0, n);
                }
            }
            JSONObject json = new JSONObject(new String(body.toByteArray(), StandardCharsets.UTF_8));
            // "temp" is required: without it JSONException returns null. A missing "city" falls
            // back to the one asked, a missing "condition" to "".
            return new WeatherData(json.optString("city", city), json.getInt("temp"), json.optString("condition"));
        } catch (IOException | JSONException e) {
            return null;
        } finally {
            // Disconnects on every path, the early null returns included.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
