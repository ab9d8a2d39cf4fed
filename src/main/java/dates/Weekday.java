package dates;

/**
 * The days of the week, in the order of CalendarMetrics' weekday index (0 = Sunday).
 */
public enum Weekday {
    /**
     * ordinal() is the weekday index. Reordering these breaks that mapping.
     */
    SU, MO, TU, WE, TH, FR, SA
}
