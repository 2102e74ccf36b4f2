@file:JvmName("Logging")

package logging

/** Logs an error [message] under the app's tag. */
fun logError(message: String) {
    Logger.error(null, message)
}

/** Logs an error [message] under the tag of [source]. */
fun logError(source: Any?, message: String) {
    Logger.error(source, message)
}

/** Logs an informational [message] under the app's tag. */
fun logMessage(message: String) {
    Logger.info(null, message)
}

/** Logs a warning [message] under the app's tag. */
fun logWarning(message: String) {
    Logger.warning(null, message)
}

/** The structured event log; see [Logger.EventLogger]. */
fun logger(): Logger.EventLogger = Logger.EventLogger
