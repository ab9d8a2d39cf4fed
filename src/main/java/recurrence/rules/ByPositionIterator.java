/*
 * Expands each BYWEEKNO entry to a date in the current month on the start timestamp's weekday
 * within that week, keeping the instant's hour, minute and second. The week is first probed at
 * that weekday. If that day is not in this month, the week's first day is probed, then its last
 * day, and the weekday is reached by offsetting from whichever probe lands in this month.
 */
package recurrence.rules;

import com.android.billingclient.api.e0_2;
import com.jallevia.widget.FlipWidget;

import calendar.CalendarMetrics;

final class ByPositionIterator extends RecurrenceIterator {

  private final int[] weekNumbers;
  private final int weekStartIndex;

  public ByPositionIterator(RecurrenceRule rrule, RuleIterator previous,
      CalendarMetrics weekRules, long timestamp) {
    super(previous, weekRules, timestamp);
    this.weekNumbers = FlipWidget.toIntArray(rrule.getByPart(RecurrenceRule.Part.BYWEEKNO));
    // weekStartIndex is the weekday of the start timestamp, and every produced date aims at it.
    this.weekStartIndex = weekRules.getDayOfWeek(e0_2.w(timestamp), e0_2.k(timestamp), e0_2.a(timestamp));
  }

  @Override void expand(long instant, long until) {
    int year = e0_2.w(instant);
    int month = e0_2.k(instant);
    int h = e0_2.b(instant);
    int m = e0_2.j(instant);
    int s = e0_2.p(instant);
    CalendarMetrics r = calendarMetrics;
    int maxWeek = r.getWeeksPerYear(year);
    for (int weekNo : weekNumbers) {
      if (weekNo < 0) {
        // Negative numbers count from the year's end: with 52 weeks, -1 becomes 52 and -52 becomes
        // 1.
        weekNo = weekNo + maxWeek + 1;
      }
      if (weekNo > 0 && weekNo <= maxWeek) {
        int y = year, d, md = r.getMonthAndDay(y, r.getYearDayOfWeek(y, weekNo, weekStartIndex));
        // getMonthAndDay packs the month above bit 8 and the day in the low byte.
        int dm = md >> 8;
        if (dm == month) {// day in current month
          d = md & 0xff;
        } else {
          int by = r.weekStart;
          int yd = r.getYearDayOfWeek(year, weekNo, by);
          if (yd < 1 || yd > r.getDaysPerYear(year)) {
            continue;
          }
          md = r.getMonthAndDay(year, yd);
          dm = md >> 8;
          if (dm == month) {// day in current month
            // Offset from the week's first day forward to the target weekday: with by 1,
            // weekStartIndex 4 and a first day of 30, d is 3 + 30 = 33, which the range check
            // drops in a 31-day month.
            d = ((weekStartIndex - by + 7) % 7) + (md & 0xff);
          } else {
            // (by + 6) % 7 is the weekday just before by, which is the week's last day.
            int wd = (by + 6) % 7;
            yd = r.getYearDayOfWeek(y, weekNo, wd);
            if (yd < 1 || yd > r.getDaysPerYear(y)) {
              continue;
            }
            md = r.getMonthAndDay(y, yd);
            dm = md >> 8;
            if (dm == month) {// day in current month
              // Java's % keeps the dividend's sign, so with by 1 and weekStartIndex 4 the offset
              // is -3: a last day of 5 gives 2, and a last day of 2 gives -1, which is dropped
              // below.
              d = ((weekStartIndex - by - 6) % 7) + (md & 0xff);
            } else {
              // day in previous or next month
              continue;
            }
          }
        }
        // The start's weekday in the previous or next month gives no day of this month.
        if (d < 1 || d > r.getDaysPerMonth(year, dm)) {
          continue;
        }
        long date = e0_2.i(year, dm, d, h, m, s);
        addInstance(date);
      }
    }
  }
}
