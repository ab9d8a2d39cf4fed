package target;

/**
 * A load target whose progress can be observed.
 */
public interface ObservableTarget {
}
