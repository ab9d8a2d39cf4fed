/*
 * Expands each BYWEEKNO entry to the day in that week with the start timestamp's weekday. It keeps
 * only days that fall inside the year and inside the instant's month.
 */
package recurrence.rules;

import com.android.billingclient.api.e0_2;
import com.jallevia.widget.FlipWidget;

import calendar.CalendarMetrics;

final class ByWeekNumberIterator extends RecurrenceIterator {

  private final int[] weekNumbers;
  private final int startIndex;

  public ByWeekNumberIterator(RecurrenceRule rrule, RuleIterator previous,
      CalendarMetrics weekRules, long timestamp) {
    super(previous, weekRules, timestamp);
    this.weekNumbers = FlipWidget.toIntArray(rrule.getByPart(RecurrenceRule.Part.BYWEEKNO));
    this.startIndex = weekRules.getDayOfWeek(e0_2.w(timestamp), e0_2.k(timestamp), e0_2.a(timestamp));
  }

  @Override void expand(long instant, long until) {
    int year = e0_2.w(instant);
    int month = e0_2.k(instant);
    CalendarMetrics c = calendarMetrics;
    int maxWeek = c.getWeeksPerYear(year);
    for (int weekNo : weekNumbers) {
      if (weekNo < 0) {
        // Negative entries count back from the last week, so -1 becomes maxWeek.
        weekNo = weekNo + maxWeek + 1;
      }
      if (weekNo > 0 && weekNo <= maxWeek) {
        int day = c.getYearDayOfWeek(year, weekNo, startIndex);
        // A week that spills into a neighbouring year can give a year day outside 1 to the days in
        // the year; such days are skipped rather than moved.
        if (day < 1 || day > c.getDaysPerYear(year)) {
          continue;
        }
        int monthAndDay = c.getMonthAndDay(year, day);
        int m = monthAndDay >> 8;
        // Only a day in the instant's month is added, so a given week number contributes dates
        // only when the month being expanded contains that day.
        if (m == month) {
          int d = monthAndDay & 0xff;
          addInstance(e0_2.s(instant, m, d));
        }
      }
    }
  }
}
