/*
 * Compares one element of an emitting coroutine context with the collector's stored context and
 * returns an updated running count, matching the (Int, Element) -> Int operation of
 * CoroutineContext.fold. A Job element is walked up past scope coroutines, and reaching anything
 * other than the collector's job throws. Any other element adds one when it is the same instance
 * as the collector's entry for its key, and otherwise returns Int.MIN_VALUE.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.flow.check

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Job

import kotlinx.coroutines.internal.ScopeCoroutine

import kotlin.jvm.internal.Lambda

internal class ContextCheck(private val collector: SafeCollector<*>) :
    Lambda<Int>(2), (Int, CoroutineContext.Element) -> Int {
    public override fun invoke(countBeforeAdd: Int, element: CoroutineContext.Element): Int {
        val key = element.key
        val collectorKey = collector.collectContext[key]
        return if (key === Job.Key) {
            val collectorJob = collectorKey as Job?
            // Climb through scope coroutines until the collector's job or a non-scope job is reached
            var emissionParentJob: Job? = element as Job
            while (emissionParentJob != null && emissionParentJob !== collectorJob && emissionParentJob is ScopeCoroutine<*>) {
                emissionParentJob = emissionParentJob.parentHandle?.parent
            }
            if (emissionParentJob !== collectorJob) {
                error(
                    "Flow invariant is violated:\n" +
                            "\t\tEmission from another coroutine is detected.\n" +
                            "\t\tChild of $emissionParentJob, expected child of $collectorJob.\n" +
                            "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" +
                            "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                )
            }
            // A null collector job adds nothing, so with no Job on either side the count stays as
            // it was.
            if (collectorJob == null) countBeforeAdd else countBeforeAdd + 1
        } else {
            if (element !== collectorKey) {
                // Int.MIN_VALUE keeps later +1 steps far below zero; for example, one mismatch
                // followed by two matches gives MIN_VALUE + 2.
                Int.MIN_VALUE
            } else {
                countBeforeAdd + 1
            }
        }
    }
}
