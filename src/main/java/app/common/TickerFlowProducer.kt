package app.common

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits recurring ticks (a [Unit]) into this collector on a fixed interval.
 *
 * @param delay The amount of time to delay before start ticking (in milliseconds)
 * @param interval The interval to wait between each tick (in milliseconds)
 */
suspend fun FlowCollector<Unit>.produceTicks(delay: Long, interval: Long) {
    // The first tick waits for delay and every later tick waits for interval. Ticks continue until
    // the collector is cancelled.
    var firstRun = true

    while (true) {
        if (firstRun) {
            delay(delay)
            firstRun = false
        } else {
            delay(interval)
        }

        emit(Unit)
    }
}
