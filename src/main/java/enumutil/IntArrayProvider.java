package enumutil;

/**
 * The codes of an int-coded enum.
 */
public final class IntArrayProvider {
    /** The codes 1 to n, in order. */
    public static int[] values(int n) {
        // n = 3 gives {1, 2, 3}. Zero gives an empty array. Negative n throws
        // NegativeArraySizeException.
        int[] codes = new int[n];
        for (int i = 0; i < n; i++) {
            codes[i] = i + 1;
        }
        return codes;
    }
}
