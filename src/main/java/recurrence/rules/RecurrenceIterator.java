package recurrence.rules;

import java.util.TreeSet;

import calendar.CalendarMetrics;

/**
 * An expanding stage: each instance from the previous stage is expanded into the instances of its
 * period, which are handed on in order, without repeats and none before the start.
 */
abstract class RecurrenceIterator extends RuleIterator {
    /** Periods in a row that may expand to nothing before the rule is taken to have no more. */
    private static final int MAX_EMPTY_PERIODS = 1000;

    final CalendarMetrics calendarMetrics;
    private final RuleIterator previous;
    private final long start;
    private final TreeSet<Long> pending = new TreeSet<>();
    /**
     * Long.MIN_VALUE, so the first instance at or after start is accepted.
     */
    private long last = Long.MIN_VALUE;

    RecurrenceIterator(RuleIterator previous, CalendarMetrics calendarMetrics, long start) {
        this.previous = previous;
        this.calendarMetrics = calendarMetrics;
        this.start = start;
    }

    abstract void expand(long instant, long until);

    void addInstance(long instance) {
        // Keeps next() strictly ascending, and the TreeSet drops repeats.
        if (instance >= start && instance > last) {
            pending.add(instance);
        }
    }

    @Override
    long next() {
        for (int empty = 0; pending.isEmpty(); empty++) {
            long period = previous.next();
            // After 1000 periods in a row expand to nothing, END; the period read in that round is
            // not expanded.
            if (period == END || empty == MAX_EMPTY_PERIODS) {
                return END;
            }
            expand(period, END);
        }
        last = pending.pollFirst();
        return last;
    }
}
