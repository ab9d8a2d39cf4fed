package ads;

/**
 * Told of the outcome of an ad request.
 */
public interface AdRequestCallback {
}
