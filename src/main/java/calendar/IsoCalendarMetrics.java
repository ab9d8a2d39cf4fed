package calendar;

import java.time.LocalDate;
import java.time.Year;
import java.time.YearMonth;

/**
 * The Gregorian calendar with ISO weeks: weeks start on Monday, and week 1 is the first with at
 * least four days in the year.
 */
public final class IsoCalendarMetrics extends CalendarMetrics {
    private static final int MIN_DAYS_IN_FIRST_WEEK = 4;

    public IsoCalendarMetrics() {
        // 1 is Monday in the 0 = Sunday indexing.
        super(1);
    }

    private static LocalDate date(int year, int month, int dayOfMonth) {
        // Adds to January 1, so day 0 or month 13 roll into neighbouring months instead of
        // throwing.
        return LocalDate.of(year, 1, 1).plusMonths(month - 1).plusDays(dayOfMonth - 1);
    }

    /** Day of the year (possibly below 1) on which week 1 of the year starts. */
    private int firstWeekStart(int year) {
        // Days from the week start to January 1. For 2021 (Friday, 5): offset 4 leaves 3 days, so
        // week 1 starts on day 4.
        int offset = (getDayOfWeek(year, 1, 1) - weekStart + 7) % 7;
        return 7 - offset >= MIN_DAYS_IN_FIRST_WEEK ? 1 - offset : 8 - offset;
    }

    @Override
    public int getDayOfWeek(int year, int month, int dayOfMonth) {
        // getValue() runs 1 (Monday) to 7 (Sunday); % 7 turns Sunday into 0.
        return date(year, month, dayOfMonth).getDayOfWeek().getValue() % 7;
    }

    @Override
    public int getWeeksPerYear(int year) {
        // Days between this and next year's week 1. For 2020: (366 + 4 - (-1)) / 7 = 53.
        return (getDaysPerYear(year) + firstWeekStart(year + 1) - firstWeekStart(year)) / 7;
    }

    @Override
    public int getMonthAndDay(int year, int dayOfYear) {
        if (dayOfYear < 1) {
            // Month 0 packs as 0 << 8, so only December's day remains: day 0 gives 31.
            return 31 + dayOfYear;
        }
        int days = getDaysPerYear(year);
        if (dayOfYear > days) {
            return (13 << 8) | (dayOfYear - days);
        }
        LocalDate date = LocalDate.ofYearDay(year, dayOfYear);
        return (date.getMonthValue() << 8) | date.getDayOfMonth();
    }

    @Override
    public int getYearDayOfWeek(int year, int weekOfYear, int dayOfWeek) {
        return firstWeekStart(year) + (weekOfYear - 1) * 7 + (dayOfWeek - weekStart + 7) % 7;
    }

    @Override
    public int getDaysPerYear(int year) {
        return Year.isLeap(year) ? 366 : 365;
    }

    @Override
    public int getDaysPerMonth(int year, int month) {
        return YearMonth.of(year, month).lengthOfMonth();
    }

    @Override
    public int getDayOfYear(int year, int month, int dayOfMonth) {
        return date(year, month, dayOfMonth).getDayOfYear();
    }

    @Override
    public int getWeekOfYear(int year, int month, int dayOfMonth) {
        int dayOfYear = getDayOfYear(year, month, dayOfMonth);
        int start = firstWeekStart(year);
        if (dayOfYear < start) {
            // Counts in the previous year. January 1, 2021: (1 + 366 + 1) / 7 + 1 = 53.
            return (dayOfYear + getDaysPerYear(year - 1) - firstWeekStart(year - 1)) / 7 + 1;
        }
        int week = (dayOfYear - start) / 7 + 1;
        // Days past the last week belong to week 1 of next year.
        return week > getWeeksPerYear(year) ? 1 : week;
    }
}
