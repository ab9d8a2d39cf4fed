package app.util.main

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import androidx.annotation.VisibleForTesting

object MainHandlerFactory {

    @Volatile
    private var choreographer: Choreographer? = null

    /**
     * The result is kept only in a local, so a failure here never escapes object initialization.
     */
    init {
        // Wraps a handler for the main looper; any failure yields null.
        val handlerOrNull: BaseHandlerWrapper? = runCatching {
            HandlerWrapper(createMainHandler(Looper.getMainLooper()))
        }.getOrNull()
    }

    /**
     * Creates a [Handler] for [mainLooper] whose messages are asynchronous where the platform allows it.
     */
    @JvmStatic
    @VisibleForTesting
    fun createMainHandler(mainLooper: Looper): Handler {
        // Asynchronous messages are not held back by vsync barriers on the main looper.
        return when {
            Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN -> {
                Handler(mainLooper)
            }
            // From API 28 the public createAsync factory exists, reached here through reflection.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> {
                val factoryMethod = Handler::class.java.getDeclaredMethod(
                    "createAsync", Looper::class.java
                )
                factoryMethod.invoke(null, mainLooper) as Handler
            }
            else -> {
                // On API 16 to 27 the async flag is only available through a hidden constructor.
                try {
                    val constructor = Handler::class.java.getDeclaredConstructor(
                        Looper::class.java,
                        Handler.Callback::class.java,
                        Boolean::class.javaPrimitiveType
                    )
                    // The null callback and true flag mark every message sent through this handler
                    // as asynchronous.
                    constructor.newInstance(mainLooper, null, true)
                } catch (ignored: NoSuchMethodException) {
                    // Hidden constructor absent. Fall back to non-async constructor.

                    Handler(mainLooper)
                }
            }
        }
    }
}
