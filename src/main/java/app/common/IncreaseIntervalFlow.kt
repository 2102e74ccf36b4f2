package app.common

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow

// Emits Unit repeatedly; the interval starts at base / speed and grows back toward base as speed halves
fun Int.increaseIntervalFlow(initialSpeed: Int) = flow<Unit> {
    // Receiver is seconds. For 4 with speed 4, delays are 1000, 1000, 2000, 4000, 4000 ms. A zero
    // speed counts as 1.
    val base = 1000L * this@increaseIntervalFlow
    var speed = initialSpeed.takeIf { it != 0 }?.toDouble() ?: 1.0

    delay(if (speed > 1) (base / speed).toLong() else base)
    emit(Unit)

    while (true) {
        delay(if (speed > 1) (base / speed).toLong() else base)
        if (speed > 1) speed /= 2
        emit(Unit)
    }
}
