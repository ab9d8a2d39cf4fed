package calendar;

/**
 * Calendar arithmetic for the recurrence rules. Months are 1-based, days of the year too, and
 * weekdays are indexed 0 (Sunday) to 6 (Saturday), as dates.Weekday orders them.
 */
public abstract class CalendarMetrics {
    /** The weekday index that weeks start on. */
    public final int weekStart;

    /**
     * weekStart is a weekday index, 0 (Sunday) to 6 (Saturday); its range is not checked here.
     */
    protected CalendarMetrics(int weekStart) {
        this.weekStart = weekStart;
    }

    /**
     * Returns the weekday index, 0 for Sunday through 6 for Saturday.
     */
    public abstract int getDayOfWeek(int year, int month, int dayOfMonth);

    /** Weeks (52 or 53) in the week-numbering year. */
    public abstract int getWeeksPerYear(int year);

    /** (month << 8) | dayOfMonth of a day of the year; before the year month is 0, after it 13. */
    public abstract int getMonthAndDay(int year, int dayOfYear);

    /** Day of the year of a weekday in a week; below 1 or above the year's length near its ends. */
    public abstract int getYearDayOfWeek(int year, int weekOfYear, int dayOfWeek);

    public abstract int getDaysPerYear(int year);

    public abstract int getDaysPerMonth(int year, int month);

    /**
     * Month and dayOfMonth are 1-based; the result counts January 1 as day 1.
     */
    public abstract int getDayOfYear(int year, int month, int dayOfMonth);

    /** The week number in the week-numbering year, which may be the previous or next year's. */
    public abstract int getWeekOfYear(int year, int month, int dayOfMonth);
}
