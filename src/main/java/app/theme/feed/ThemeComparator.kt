package app.theme.feed

import function.BinaryFunction
import java.util.Comparator

/**
 * Comparator for the theme feed that delegates to a two-argument function returning a number.
 */
class ThemeComparator(val sortFunction: BinaryFunction) : Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?): Int {
        // The function must return a Number; its value is truncated to Int, so a fraction like 0.5
        // compares as equal.
        return (sortFunction.invoke(o1, o2) as Number).toInt()
    }
}
