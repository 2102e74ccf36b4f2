package app.provider

import com.zenrador.fismobile.api.service.ApiDevenirSsoService
import com.zenrador.fismobile.repository.model.user.UserInfo

/** Single sign-on links of the participant's profile, over [devenirSsoService]. */
class ProfileRepository(val devenirSsoService: ApiDevenirSsoService) {

    /** The signed-in link to the Devenir investment portal; "" when the server gave none. */
    suspend fun getDevenirUrl(userInfo: UserInfo): String =
        devenirSsoService.devenirUrl(userInfo.tpaId, userInfo.employerId, userInfo.employeeId).url.orEmpty()
}
