package recurrence.rules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.android.billingclient.api.e0_2;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import calendar.IsoCalendarMetrics;

/**
 * Tests which dates a recurrence rule generates.
 */
public class RecurrenceRuleTest {

    /**
     * Every start is at 09:30, and the expected instances keep that time of day.
     */
    private static long day(int year, int month, int day) {
        return e0_2.i(year, month, day, 9, 30, 0);
    }

    /**
     * Collects at most `limit` instances as text.
     */
    private static List<String> dates(String rule, long start, int limit) {
        List<String> result = new ArrayList<>();
        for (long instance : new RecurrenceRule(rule).getInstances(start, limit)) {
            result.add(String.format("%d-%02d-%02d %02d:%02d", e0_2.w(instance), e0_2.k(instance),
                    e0_2.a(instance), e0_2.b(instance), e0_2.j(instance)));
        }
        return result;
    }

    @Test
    public void lastFridayOfEachMonth() {
        // -1FR means the last Friday: 26 January, 23 February and 29 March 2024.
        assertEquals(List.of("2024-01-26 09:30", "2024-02-23 09:30", "2024-03-29 09:30"),
                dates("FREQ=MONTHLY;BYDAY=-1FR", day(2024, 1, 1), 3));
    }

    @Test
    public void monthlyKeepsTheStartsDayAndSkipsAMonthWithoutIt() {
        assertEquals(List.of("2026-01-15 09:30", "2026-02-15 09:30", "2026-03-15 09:30"),
                dates("FREQ=MONTHLY", day(2026, 1, 15), 3));
        // A start on the 31st skips February and April instead of moving to their last day.
        assertEquals(List.of("2026-01-31 09:30", "2026-03-31 09:30", "2026-05-31 09:30"),
                dates("FREQ=MONTHLY", day(2026, 1, 31), 3));
    }

    @Test
    public void yearlyNumberedWeekdayWithoutWeekNumbersIsRefused() {
        assertThrows(IllegalArgumentException.class, () -> new RecurrenceRule("FREQ=YEARLY;BYDAY=1MO"));
    }

    @Test
    public void yearlyWeekNumbersIncludeAWeekThatStartsInThePreviousYear() {
        // ISO week 1 of 2025 starts on Monday 30 December 2024; week 53 exists only in 53-week years.
        assertEquals(List.of("2024-01-01 09:30", "2024-12-30 09:30", "2025-12-29 09:30"),
                dates("FREQ=YEARLY;BYWEEKNO=1", day(2024, 1, 1), 3));
        // Only 2020 and 2026 have a week 53 in this span, so the second instance is six years
        // later.
        assertEquals(List.of("2020-12-28 09:30", "2026-12-28 09:30"),
                dates("FREQ=YEARLY;BYWEEKNO=53", day(2020, 1, 6), 2));
    }

    @Test
    public void weekNumberFilterKeepsTheListedWeeksOnly() {
        // ISO week 2 and the last ISO week, Mondays and Fridays only. The last week of 2024 is
        // week 52 (23–29 December), because week 1 of 2025 starts on 30 December.
        assertEquals(List.of("2024-01-08 09:30", "2024-01-12 09:30", "2024-12-23 09:30", "2024-12-27 09:30",
                        "2025-01-06 09:30"),
                dates("FREQ=YEARLY;BYWEEKNO=2,-1;BYDAY=MO,FR", day(2024, 1, 1), 5));
    }

    @Test
    public void excludedDayFilterKeepsTheListedWeekdaysOnly() {
        // 1 January 2024 is a Monday, so the first weekend day is Saturday 6 January.
        assertEquals(List.of("2024-01-06 09:30", "2024-01-07 09:30", "2024-01-13 09:30"),
                dates("FREQ=DAILY;BYDAY=SA,SU", day(2024, 1, 1), 3));
    }

    @Test
    public void monthlyAndWeeklyWeekNumbersLandOnTheStartWeekday() {
        // The start is Wednesday 3 January 2024. Week 5 begins Monday 29 January, so it lands on
        // Wednesday the 31st, and the next week 5 Wednesday is in 2025.
        assertEquals(List.of("2024-01-31 09:30", "2025-01-29 09:30"),
                dates("FREQ=MONTHLY;BYWEEKNO=5", day(2024, 1, 3), 2));
        // Week 49 of 2024 begins Monday 2 December, so its Wednesday is the 4th.
        assertEquals(List.of("2024-01-31 09:30", "2024-12-04 09:30"),
                dates("FREQ=WEEKLY;BYWEEKNO=5,49", day(2024, 1, 3), 2));
    }

    @Test
    public void weekOfAPackedDate() {
        IsoCalendarMetrics metrics = new IsoCalendarMetrics();
        long date = day(2024, 3, 15);
        // 15 March 2024 falls in ISO week 11 (11–17 March).
        assertEquals(Integer.valueOf(11), new MiscUtils().weekOf(date, metrics));
        // Counts back from March's last week: 25–31 is -1, 18–24 is -2 and 11–17 is -3.
        assertEquals(Integer.valueOf(-3), new CalendarUtils().weekOf(date, metrics));
        assertEquals(Integer.valueOf(-1), new CalendarUtils().weekOf(day(2024, 3, 31), metrics));
    }
}
