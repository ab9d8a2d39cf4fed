package recurrence.rules;

/**
 * A stage of a rule: hands out packed instances in ascending order.
 */
abstract class RuleIterator {
    /** What next() returns when there are no more instances. */
    static final long END = Long.MAX_VALUE;

    /**
     * Ascending; callers here stop at the first END.
     */
    abstract long next();
}
