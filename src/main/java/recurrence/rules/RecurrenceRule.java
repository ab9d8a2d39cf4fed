package recurrence.rules;

import com.android.billingclient.api.e0_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import calendar.CalendarMetrics;
import calendar.IsoCalendarMetrics;
import dates.Weekday;

/**
 * A recurrence rule (RFC 5545 RRULE) with the parts FREQ, BYWEEKNO and BYDAY, on the Gregorian
 * calendar with ISO weeks. Instances are packed dates (com.android.billingclient.api.e0_2).
 */
public final class RecurrenceRule {

    public enum Freq {
        YEARLY, MONTHLY, WEEKLY, DAILY
    }

    public enum Part {
        FREQ, BYWEEKNO, BYDAY
    }

    /** A BYDAY entry: the position (0 = every such weekday) and the weekday. */
    public static final class WeekdayNum {
        public final int position;
        public final Weekday weekday;

        public WeekdayNum(int position, Weekday weekday) {
            this.position = position;
            this.weekday = weekday;
        }
    }

    private final Freq freq;
    private final Map<Part, List<Integer>> byParts = new EnumMap<>(Part.class);
    private final List<WeekdayNum> byDay = new ArrayList<>();

    /** Parses a rule such as "FREQ=MONTHLY;BYDAY=-1FR"; other parts are not supported. */
    public RecurrenceRule(String rule) {
        Freq frequency = null;
        // Locale.ROOT keeps the upper-casing locale-independent, so part and weekday names match
        // their enum constants in every locale.
        for (String part : rule.toUpperCase(Locale.ROOT).split(";")) {
            // A limit of 2 splits at the first '=' only. An empty rule, or a part without '=',
            // throws below; a trailing ';' is dropped by split.
            String[] pair = part.split("=", 2);
            if (pair.length != 2) {
                throw new IllegalArgumentException("Not a rule part: " + part);
            }
            // Part.valueOf throws IllegalArgumentException for any part name but FREQ, BYWEEKNO
            // and BYDAY.
            switch (Part.valueOf(pair[0])) {
                case FREQ:
                    // With FREQ repeated, the last one wins.
                    frequency = Freq.valueOf(pair[1]);
                    break;
                case BYWEEKNO:
                    List<Integer> weeks = new ArrayList<>();
                    for (String week : pair[1].split(",")) {
                        weeks.add(Integer.parseInt(week.trim()));
                    }
                    // A repeated BYWEEKNO replaces the earlier list; a repeated BYDAY below
                    // appends to byDay.
                    byParts.put(Part.BYWEEKNO, weeks);
                    break;
                case BYDAY:
                    for (String day : pair[1].split(",")) {
                        day = day.trim();
                        // The last two characters are the weekday and any prefix is the signed
                        // position: "-1FR" gives -1 and FR, "MO" gives 0, "+2TU" gives 2. An entry
                        // shorter than two characters throws.
                        int split = day.length() - 2;
                        int position = split == 0 ? 0 : Integer.parseInt(day.substring(0, split));
                        byDay.add(new WeekdayNum(position, Weekday.valueOf(day.substring(split))));
                    }
                    break;
            }
        }
        if (frequency == null) {
            throw new IllegalArgumentException("FREQ is missing: " + rule);
        }
        // Checked after all parts are read, so the order of FREQ and BYDAY in the string doesn't
        // matter.
        for (WeekdayNum day : byDay) {
            // In a yearly rule without BYWEEKNO, "1MO" is the year's first Monday: not supported.
            if (frequency == Freq.YEARLY && !byParts.containsKey(Part.BYWEEKNO) && day.position != 0) {
                throw new IllegalArgumentException("A numbered BYDAY needs FREQ=MONTHLY: " + rule);
            }
        }
        this.freq = frequency;
    }

    public List<Integer> getByPart(Part part) {
        return byParts.get(part);
    }

    public List<WeekdayNum> getByDayPart() {
        return byDay;
    }

    /**
     * The first instances of the rule from start (a packed date, which is the first period and
     * gives the time of day), at most limit of them.
     */
    public List<Long> getInstances(long start, int limit) {
        CalendarMetrics metrics = new IsoCalendarMetrics();
        boolean byWeekNo = byParts.containsKey(Part.BYWEEKNO);
        boolean byWeekDay = !byDay.isEmpty();
        RuleIterator rule;
        // Each stage takes the one before it as its source.
        if (freq == Freq.YEARLY && byWeekNo && !byWeekDay) {
            rule = new ByWeekNumberRangeIterator(this, new PeriodIterator(Freq.YEARLY, start), metrics, start);
        } else if (freq == Freq.YEARLY || freq == Freq.MONTHLY) {
            rule = new PeriodIterator(Freq.MONTHLY, start);
            if (byWeekDay) {
                rule = new ByWeekDayIterator(this, rule, metrics, start);
                if (byWeekNo) {
                    // With both parts, BYDAY produces the dates and BYWEEKNO only filters them.
                    rule = new FilterIterator(rule, new WeekNumberFilter(this, metrics));
                }
            } else if (byWeekNo) {
                rule = new ByWeekNumberIterator(this, rule, metrics, start);
            } else {
                // Without BYDAY or BYWEEKNO the dates are the start's day of each year or month.
                rule = new PeriodIterator(freq, start, true);
            }
        } else {
            // WEEKLY and DAILY.
            rule = new PeriodIterator(freq, start);
            if (byWeekNo) {
                rule = new ByPositionIterator(this, rule, metrics, start);
            }
        }
        // For WEEKLY and DAILY, BYDAY is a filter that drops the weekdays not listed.
        if (byWeekDay && (freq == Freq.WEEKLY || freq == Freq.DAILY)) {
            EnumSet<Weekday> excluded = EnumSet.allOf(Weekday.class);
            for (WeekdayNum day : byDay) {
                excluded.remove(day.weekday);
            }
            if (freq == Freq.WEEKLY && !byWeekNo) {
                // Replaces the weekly periods with every day from start, filtered next:
                // FREQ=WEEKLY;BYDAY=MO,WE gives each Monday and Wednesday from start.
                rule = new PeriodIterator(Freq.DAILY, start);
            }
            rule = new FilterIterator(rule, new ExcludedDayFilter(metrics, excluded));
        }
        List<Long> instances = new ArrayList<>();
        // The limit is tested after next(), so one instance past it is still computed. A limit of
        // 0 or less gives an empty list, and END ends it early.
        for (long instance = rule.next(); instance != RuleIterator.END && instances.size() < limit; instance = rule.next()) {
            // Non-dates are dropped and don't count toward limit.
            if (isDate(metrics, instance)) {
                instances.add(instance);
            }
        }
        // Callers get a read-only list.
        return Collections.unmodifiableList(instances);
    }

    /** Expanders may leave days outside their month (day 0, or past the month's end): not dates. */
    private static boolean isDate(CalendarMetrics metrics, long instance) {
        int month = e0_2.k(instance);
        int day = e0_2.a(instance);
        return month >= 1 && month <= 12 && day >= 1 && day <= metrics.getDaysPerMonth(e0_2.w(instance), month);
    }

    /**
     * The start of each period from the first: the same day of each year, week or day; of each month
     * the 1st (for the expanders), or the same day when sameDay.
     */
    private static final class PeriodIterator extends RuleIterator {
        private final Freq freq;
        private final long start;
        private final boolean sameDay;
        private int step;

        PeriodIterator(Freq freq, long start) {
            this(freq, start, false);
        }

        PeriodIterator(Freq freq, long start, boolean sameDay) {
            this.freq = freq;
            this.start = start;
            this.sameDay = sameDay;
        }

        @Override
        long next() {
            // n is 0 on the first call, so the first period is start itself.
            int n = step++;
            int year = e0_2.w(start);
            int month = e0_2.k(start);
            int day = e0_2.a(start);
            switch (freq) {
                case YEARLY:
                    return e0_2.t(year + n, start);
                case MONTHLY:
                    // Months counted from January of the start year: start in November (11) and n
                    // = 3 give months = 13, so year + 1 and month 2.
                    int months = month - 1 + n;
                    // The first month keeps the start's day so its expansion begins at start;
                    // later months begin on the 1st unless sameDay.
                    return e0_2.t(year + months / 12, e0_2.s(start, months % 12 + 1, n == 0 || sameDay ? day : 1));
                default:
                    // LocalDate carries day overflow into the next month and year; LocalDate.of
                    // throws DateTimeException when year, month and day are not a real date.
                    java.time.LocalDate date = java.time.LocalDate.of(year, month, day)
                            .plusDays(freq == Freq.WEEKLY ? 7L * n : n);
                    return e0_2.t(date.getYear(), e0_2.s(start, date.getMonthValue(), date.getDayOfMonth()));
            }
        }
    }

    /** Keeps the instances that a filter accepts. */
    private static final class FilterIterator extends RuleIterator {
        private static final int MAX_REJECTED = 100000;
        private final RuleIterator previous;
        private final DateFilter filter;

        FilterIterator(RuleIterator previous, DateFilter filter) {
            this.previous = previous;
            this.filter = filter;
        }

        @Override
        long next() {
            // After 100000 rejections in a row, END, so a filter that accepts nothing ends the
            // rule instead of looping forever. The count starts again on each call.
            for (int rejected = 0; rejected < MAX_REJECTED; rejected++) {
                long instance = previous.next();
                // END passes through unfiltered.
                if (instance == END || filter.accept(instance)) {
                    return instance;
                }
            }
            return END;
        }
    }
}
