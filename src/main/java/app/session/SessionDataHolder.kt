package app.session

import app.service.ParametersProvider
import app.service.SecureStorage
import com.zenrador.fismobile.repository.model.user.UserInfo

/**
 * The session data one account scope works with: the signed-in user from the parameters and the
 * app's private store. Scoped, so it goes away with the scope.
 */
class SessionDataHolder(
    val parametersProvider: ParametersProvider,
    val secureStorage: SecureStorage
) {
    /** The signed-in user, or null when the session ended. */
    val userInfo: UserInfo?
        get() = parametersProvider.userInfo

    /** True while a user is signed in. */
    val isActive: Boolean
        get() = userInfo != null
}
