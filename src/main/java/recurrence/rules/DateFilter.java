package recurrence.rules;

/**
 * Decides which instances a rule keeps.
 */
interface DateFilter {
    /** True to keep the instance. */
    boolean accept(long instance);
}
