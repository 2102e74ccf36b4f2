package app.repository.continuation

import com.zenrador.fismobile.api.ApiModule
import com.zenrador.fismobile.repository.model.user.UserInfo

/**
 * The signed-in session: who is signed in and since when. Ending it also empties the HTTP cache,
 * so nothing of the old user is served to the next one.
 */
class SessionRepository {

    @Volatile
    var userInfo: UserInfo? = null
        private set

    /** Time of sign-in (System.currentTimeMillis), or 0 without a session. */
    @Volatile
    var startedAt: Long = 0L
        private set

    val isActive: Boolean
        get() = userInfo != null

    fun start(user: UserInfo) {
        userInfo = user
        startedAt = System.currentTimeMillis()
    }

    fun end() {
        userInfo = null
        startedAt = 0L
        ApiModule.cachelocal?.evictAll()
    }
}
