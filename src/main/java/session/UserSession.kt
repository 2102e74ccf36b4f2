package session

import app.service.ParametersProvider
import com.zenrador.fismobile.repository.model.user.UserInfo

/** The signed-in user as the side menu sees them, read from [parametersProvider]. */
class UserSession(private val parametersProvider: ParametersProvider) {

    val userInfo: UserInfo?
        get() = parametersProvider.userInfo

    val isLoggedIn: Boolean
        get() = userInfo != null

    /** The first name of the loaded profile, else the username, else null. */
    val displayName: String?
        get() = parametersProvider.employee?.firstName?.takeIf { it.isNotBlank() } ?: userInfo?.username
}
