package calendar;

import ads.AdRequestCallback;

/**
 * Gives the week that a packed date instance falls in.
 */
public interface WeekProvider {
    /**
     * Boxed types, so null can pass either way.
     */
    Integer getWeek(Long instance, AdRequestCallback callback);
}
