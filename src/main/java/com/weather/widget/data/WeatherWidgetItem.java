package com.weather.widget.data;

/**
 * One weather widget on the home screen.
 */
public class WeatherWidgetItem {
}
