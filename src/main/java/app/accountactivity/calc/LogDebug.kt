package app.accountactivity.calc

import java.util.logging.Level
import java.util.logging.Logger

/**
 * Writes [message] to the debug (FINE) log under the receiver's class name.
 */
fun Any.logDebug(message: String) {
    Logger.getLogger(javaClass.name).log(Level.FINE, message)
}
