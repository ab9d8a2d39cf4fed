package app.flow.check

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class SafeCollectorTest {

    @Test
    fun emissionFromTheCollectingCoroutinePassesAndFromAnotherIsRefused() = runBlocking {
        val seen = mutableListOf<Int>()
        // Bound to runBlocking's context, so only that coroutine may emit.
        val collector = SafeCollector(FlowCollector<Int> { seen += it }, coroutineContext)
        collector.emit(1)
        var refused: Throwable? = null
        // A launched child has its own Job, so its emit fails and 2 never reaches the list.
        launch { refused = runCatching { collector.emit(2) }.exceptionOrNull() }.join()
        assertEquals(listOf(1), seen)
        assertTrue(refused is IllegalStateException)
        assertTrue(refused!!.message!!.contains("Emission from another coroutine"))
    }
}
