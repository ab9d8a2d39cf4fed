/*
 * Wraps a single value as a serializable result, where a stored Failure marks an exception instead
 * of a success. Equality, hashing and toString all follow the wrapped value, and exceptionOf reads
 * the exception back out of a raw value, such as one returned by unwrap.
 */
package app.util

import java.io.Serializable

public class Outcome<out T> private constructor(
    private val value: Any?
) : Serializable {
    public class Failure(
        @JvmField
        public val exception: Throwable
    ) : Serializable {
        public override operator fun equals(other: Any?): Boolean = 
            other is Outcome.Failure && exception == other.exception
        public override fun hashCode(): Int = exception.hashCode()
        public override fun toString(): String = "Failure($exception)"
    }
    public override operator fun equals(other: Any?): Boolean = 
        other is Outcome<*> && value == other.value
    public override fun hashCode(): Int = value?.hashCode() ?: 0
    public override fun toString(): String = 
        if (value is Outcome.Failure) value.toString() else "Success($value)"
    public fun unwrap(): Any? = value
    public companion object {
        @JvmStatic
        public fun <T> success(value: Any?): Outcome<T> = 
            Outcome(value)
        @JvmStatic
        public fun exceptionOf(value: Any?): Throwable? =
            if (value is Outcome.Failure)
                value.exception
            else
                null
    }
}
