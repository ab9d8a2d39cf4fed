package app.util.main

import android.os.Handler

/** Something that runs work through a handler. */
abstract class BaseHandlerWrapper

/** Runs work through the given handler. */
class HandlerWrapper(val handler: Handler) : BaseHandlerWrapper()
