/*
 * Expands BYDAY entries to dates within the instant's month. A plain weekday gives every matching
 * day, and a numbered one gives only its nth occurrence counted from the start or from the end.
 */
package recurrence.rules;

import java.util.List;

import android.support.v4.media.MiscHelper;

import com.android.billingclient.api.e0_2;

import calendar.CalendarMetrics;

final class ByWeekDayIterator extends RecurrenceIterator {

  private final int[] byWeekDays;

  public ByWeekDayIterator(RecurrenceRule rrule, RuleIterator previous, CalendarMetrics
      weekRules, long timestamp) {
    super(previous, weekRules, timestamp);
    List<RecurrenceRule.WeekdayNum> weekdayNums = rrule.getByDayPart();
    int[] bwd = new int[weekdayNums.size()];
    for (int i = 0, len = weekdayNums.size(); i < len; i++) {
      RecurrenceRule.WeekdayNum pos = weekdayNums.get(i);
      bwd[i] = (pos.position << 8) + pos.weekday.ordinal();// week offset multiplied by 256 plus weekday
    }
    this.byWeekDays = bwd;
  }

  @Override void expand(long instant, long until) {
    int year = e0_2.w(instant);
    int month = e0_2.k(instant);
    for (int weekDay : byWeekDays) {
      // The arithmetic shift restores negative positions: -1 with weekday 3 packs to -253, and
      // -253 >> 8 is -1 while -253 & 0xff is 3.
      int position = weekDay >> 8;
      CalendarMetrics c = calendarMetrics;
      int dayOfWeek = c.getDayOfWeek(year, month, 1);
      int daysInMonth = c.getDaysPerMonth(year, month);
      // First day of the month with the wanted weekday: a month starting on weekday 2 with target
      // 5 gives (5 - 2 + 7) % 7 + 1 = 4.
      int d = ((weekDay & 0xff) - dayOfWeek + 7) % 7 + 1;
      if (position == 0) {
        while (d <= daysInMonth) {
          addInstance(e0_2.q(d, instant));
          d += 7;
        }
      } else {// figure out d (1..31) from position
        int weeksInMonth = MiscHelper.offsetDivided(daysInMonth, d, 7, 1);
        // Positive positions may run from 1 to weeksInMonth, and negative ones from -weeksInMonth
        // to -1; anything else adds nothing.
        if (position > 0 && position <= weeksInMonth || position < 0 && (position + weeksInMonth + 1 > 0)) {
          // Turns the position into whole weeks after d: 2 becomes 1, and with 5 weeks -1 becomes
          // 4, which gives d + 28.
          position = position > 0 ? position - 1 : position + weeksInMonth;
          d = d + position * 7;
          addInstance(e0_2.q(d, instant));
        }
      }
    }
  }
}
