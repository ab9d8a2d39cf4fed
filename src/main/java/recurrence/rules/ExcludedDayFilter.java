/*
 * Rejects dates whose weekday, as computed by the CalendarMetrics, is in the excluded set.
 */
package recurrence.rules;

import com.android.billingclient.api.e0_2;

import java.util.EnumSet;
import java.util.Set;

import calendar.CalendarMetrics;
import dates.Weekday;

final class ExcludedDayFilter implements DateFilter {

  private final Set<Weekday> excludedDays;
  /**
   * This array is indexed by getDayOfWeek's result, which must follow the Weekday declaration
   * order and stay within its bounds.
   */
  private final Weekday[] weekdays = Weekday.values();
  private final CalendarMetrics weekRules;

  public ExcludedDayFilter(CalendarMetrics weekRules, EnumSet<Weekday> excludedDays) {
    this.weekRules = weekRules;
    this.excludedDays = excludedDays;
  }

  @Override public boolean accept(long time) {
    final int y = e0_2.w(time);
    final int m = e0_2.k(time);
    final int d = e0_2.a(time);
    final int weekday = weekRules.getDayOfWeek(y, m, d);
    return !excludedDays.contains(weekdays[weekday]);
  }
}
