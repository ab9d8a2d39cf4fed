/*
 * Serializable triple built from three nullable Ints, then compared, hashed and printed by those
 * values.
 */
package app.util

import java.io.Serializable

// The Integer arguments are stored as the generic types without a runtime check
@Suppress("UNCHECKED_CAST")
class ValueTriple<out A, out B, out C>(first: Int?, second: Int?, third: Int?) : Serializable {
    /**
     * Because of type erasure, a mismatched A fails only where a caller uses the value as an A.
     */
    private val first: A = first as A
    private val second: B = second as B
    private val third: C = third as C

    fun getFirstValue(): A = first
    fun getSecondValue(): B = second
    fun getThirdValue(): C = third

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ValueTriple<*, *, *>) return false

        if (first != other.first) return false
        if (second != other.second) return false
        if (third != other.third) return false

        return true
    }

    override fun hashCode(): Int {
        var result = first?.hashCode() ?: 0
        result = 31 * result + (second?.hashCode() ?: 0)
        // For (1, 2, 3): the result starts at 1, then 31 * 1 + 2 = 33, then 31 * 33 + 3 = 1026;
        // null values count as 0.
        result = 31 * result + (third?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "($first, $second, $third)"
    }
}
