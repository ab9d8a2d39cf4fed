package weeks;

import calendar.CalendarMetrics;

/**
 * Gives a week number for a packed date instance.
 */
public interface WeekProvider {
    /**
     * Takes and returns boxed values, so callers may pass or receive null.
     */
    Integer weekOf(Long instance, CalendarMetrics metrics);
}
