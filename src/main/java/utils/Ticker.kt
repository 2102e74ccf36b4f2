package utils

import app.common.produceTicks
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlin.time.Duration

/** A flow that emits a tick after [initialDelay] and then every [period], until cancelled. */
fun tickerFlow(initialDelay: Duration, period: Duration): Flow<Unit> = flow {
    produceTicks(initialDelay.inWholeMilliseconds, period.inWholeMilliseconds)
}
