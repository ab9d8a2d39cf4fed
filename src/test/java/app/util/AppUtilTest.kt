package app.util

import android.os.Looper
import app.util.main.MainHandlerFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppUtilTest {

    @Test
    fun lazyRetriesAfterAFailedInitializerThenKeepsItsValue() {
        var calls = 0
        // lazy caches only a successful result; an exception leaves it uninitialized, so the next
        // read runs the initializer again.
        val value = lazy {
            calls++
            if (calls == 1) throw IllegalStateException("first")
            "ready"
        }
        assertTrue(runCatching { value.value }.isFailure)
        assertFalse(value.isInitialized())
        assertEquals("ready", value.value)
        assertEquals("ready", value.value)
        assertTrue(value.isInitialized())
        // Two calls: the failed one and the first success; later reads use the cached value.
        assertEquals(2, calls)
    }

    @Test
    fun outcomesAreEqualByValueAndFailuresByException() {
        val error = RuntimeException("x")
        assertEquals(Outcome.success<String>("a"), Outcome.success<String>("a"))
        assertNotEquals(Outcome.success<String>("a"), Outcome.success<String>("b"))
        assertEquals(Outcome.Failure(error), Outcome.Failure(error))
        // Failures compare the exception by reference, so the same message on a new instance is
        // not equal.
        assertNotEquals(Outcome.Failure(error), Outcome.Failure(RuntimeException("x")))
        assertSame(error, Outcome.exceptionOf(Outcome.Failure(error)))
    }

    @Test
    fun mainHandlerRunsOnTheMainLooper() {
        // A handler on the main looper runs its posts only when the looper is idled.
        val handler = MainHandlerFactory.createMainHandler(Looper.getMainLooper())
        var ranOn: Looper? = null
        handler.post { ranOn = Looper.myLooper() }
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(Looper.getMainLooper(), ranOn)
    }
}
