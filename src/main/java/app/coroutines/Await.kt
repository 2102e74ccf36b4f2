package app.coroutines

import com.zenrador.fismobile.api.exception.ApiException
import retrofit2.Call
import retrofit2.Response
import retrofit2.awaitResponse

/**
 * Waits-for-completion helpers for service calls whose body is not needed.
 */

/**
 * Checks that the call finished: a non-successful response becomes an [ApiException] carrying
 * the error body, or the HTTP status when there is none.
 */
fun Response<*>.awaitCompletion() {
    if (!isSuccessful) {
        throw ApiException(errorBody()?.string()?.takeIf { it.isNotBlank() } ?: "HTTP ${code()} ${message()}")
    }
}

/** Runs the call, suspending until it answers, and checks it as [Response.awaitCompletion] does. */
suspend fun Call<*>.awaitCompletion() {
    awaitResponse().awaitCompletion()
}
