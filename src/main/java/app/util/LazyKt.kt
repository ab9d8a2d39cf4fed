/*
 * Creates a lazy value whose initializer runs under SynchronizedLazy's lock.
 */
package app.util

public fun <T> lazy(initializer: () -> T): Lazy<T> = SynchronizedLazy(initializer)
