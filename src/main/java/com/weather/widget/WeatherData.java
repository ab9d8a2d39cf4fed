package com.weather.widget;

/**
 * The weather of a city: its temperature (degrees Celsius) and its condition.
 */
public class WeatherData {
    public final String city;
    /**
     * Whole degrees Celsius; toString gives e.g. "Paris 21°C Sunny".
     */
    public final int temperature;
    public final String condition;

    public WeatherData(String city, int temperature, String condition) {
        this.city = city;
        this.temperature = temperature;
        this.condition = condition;
    }

    @Override
    public String toString() {
        return city + " " + temperature + "°C " + condition;
    }
}
