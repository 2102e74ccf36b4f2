package app.profile

import com.zenrador.fismobile.repository.model.profile.ProfileUser
import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class DeleteDirectDepositSuspend(
    private val viewModel: ProfileViewModel
) : suspend (UserInfo, CoroutineScope) -> Any? {

    /**
     * The block as Java callers build it, with the continuation slot of its compiled form; the
     * request that runs the block supplies its own continuation.
     */
    constructor(viewModel: ProfileViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel)

    /**
     * Deletes the direct deposit of [user], then reloads the profile, which becomes the current
     * one and the result the profile update request publishes.
     */
    override suspend fun invoke(user: UserInfo, scope: CoroutineScope): ProfileUser {
        invoke(user)
        return ProfileViewModel.requestEmployee(viewModel, user)
    }
    /**
     * Deletes direct deposit for the employee identified by these four userInfo fields.
     */
    suspend operator fun invoke(userInfo: UserInfo) = viewModel.employeeService.deleteDirectDeposit(
        userInfo.pan,
        userInfo.tpaId,
        userInfo.employerId,
        userInfo.employeeId
    )
}
