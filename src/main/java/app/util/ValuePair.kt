/*
 * Immutable serializable pair whose equality, hash and text all derive from both values.
 */
package app.util

import java.io.Serializable

class ValuePair<out A, out B>(private val first: A, private val second: B) : Serializable {

    fun getFirstValue(): A = first
    fun getSecondValue(): B = second

    operator fun component1(): A = first
    operator fun component2(): B = second

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ValuePair<*, *>) return false

        if (first != other.first) return false
        if (second != other.second) return false

        return true
    }

    override fun hashCode(): Int {
        var result = first?.hashCode() ?: 0
        // Combines as 31 * hash(first) + hash(second), with null counted as 0; hashes 2 and 3 give
        // 65.
        result = 31 * result + (second?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "($first, $second)"
    }
}
