package app.threading

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

/**
 * Runs work on the thread of the wrapped [Handler] (the main thread for the shared instance).
 */
class MainThreadHandler(private val handler: Handler) : Executor {

    /** Posts [command]; when already on the handler's thread it runs at once. */
    override fun execute(command: Runnable) {
        if (Looper.myLooper() == handler.looper) command.run() else handler.post(command)
    }
}
