/*
 * Lazy value using double-checked locking: once the value is set, a volatile read returns it;
 * before that, the initializer runs at most once under the instance lock and is then dropped.
 */
package app.util

import java.io.Serializable

internal class SynchronizedLazy<out T> (initializer: () -> T) : Lazy<T>, Serializable {
    private var initializer: (() -> T)? = initializer
    @Volatile private var cachedValue: Any? = UNINITIALIZED_VALUE
    private val lock = this
    public override fun isInitialized(): Boolean = cachedValue !== UNINITIALIZED_VALUE

    /**
     * Reads value only when it is already set, so printing never triggers initialization.
     */
    public override fun toString(): String = if (cachedValue !== UNINITIALIZED_VALUE) value.toString() else "Lazy value not initialized yet."
    public override val `value`: T
        get() {
            val _v1 = cachedValue
            if (_v1 !== UNINITIALIZED_VALUE) {
                @Suppress("UNCHECKED_CAST")
                return _v1 as T
            }
            return synchronized(lock) {
                val _v2 = cachedValue
                // Checked again under the lock because another thread may have finished
                // initializing after the first read.
                if (_v2 !== UNINITIALIZED_VALUE) {
                    @Suppress("UNCHECKED_CAST") (_v2 as T)
                } else {
                    val typedValue = initializer!!()
                    cachedValue = typedValue
                    initializer = null
                    typedValue
                }
            }
        }
}
