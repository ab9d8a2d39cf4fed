package recurrence.rules;

import com.android.billingclient.api.e0_2;
import com.jallevia.widget.FlipWidget;

import calendar.CalendarMetrics;

final class WeekNumberFilter implements DateFilter {

  final CalendarMetrics weekRules;
  private final int[] weekNumbers;

  public WeekNumberFilter(RecurrenceRule rrule, CalendarMetrics
      weekRules) {
    this.weekRules = weekRules;
    this.weekNumbers = FlipWidget.toIntArray(rrule.getByPart(RecurrenceRule.Part.BYWEEKNO));
  }

  @Override public boolean accept(long time) {
    int y = e0_2.w(time);
    int m = e0_2.k(time);
    int d = e0_2.a(time);
    int weekNo = weekRules.getWeekOfYear(y, m, d);
    // A week number above 10 while m is 1 belongs to the previous week-year, and week 1 seen when
    // m is above 1 belongs to the next. The week count is taken from that adjusted year.
    if (weekNo > 10 && e0_2.k(time) == 1) {
      y--;
    } else if (weekNo == 1 && e0_2.k(time) > 1) {
      y++;
    }
    int count = weekRules.getWeeksPerYear(y);
    // A week also matches its negative form. With 52 weeks, week 52 matches a listed -1 (52 - 1 -
    // 52). Only dates in a listed week are accepted.
    return !(FlipWidget.indexOf(weekNo, weekNumbers) < 0 && FlipWidget.indexOf(weekNo - 1 - count, weekNumbers) < 0
        || weekNo > count);
  }
}
