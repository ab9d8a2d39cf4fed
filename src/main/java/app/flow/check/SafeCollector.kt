package app.flow.check

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands each value on to [collector] after checking, with [ContextCheck], that it is emitted from
 * the coroutine that collects, in the context it collects in ([collectContext]).
 */
internal class SafeCollector<T>(
    private val collector: FlowCollector<T>,
    @JvmField val collectContext: CoroutineContext
) : FlowCollector<T> {
    /**
     * Counted once, at construction. collectContext cannot be replaced later because it is a val.
     */
    private val collectContextSize = collectContext.fold(0) { count, _ -> count + 1 }

    override suspend fun emit(value: T) {
        val emitContext = currentCoroutineContext()
        // The emission passes only when ContextCheck's count equals the number of elements in
        // collectContext. Otherwise error throws IllegalStateException and the value never reaches
        // collector.
        val matching = emitContext.fold(0, ContextCheck(this))
        if (matching != collectContextSize) {
            error(
                "Flow invariant is violated:\n" +
                        "\t\tFlow was collected in $collectContext,\n" +
                        "\t\tbut emission happened in $emitContext.\n" +
                        "\t\tPlease refer to 'flow' documentation or use 'flowOn' instead"
            )
        }
        collector.emit(value)
    }
}
