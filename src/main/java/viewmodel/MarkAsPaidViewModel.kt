package viewmodel

import app.repository.continuation.AccountActivityRepository
import app.viewmodel.KoinViewModel
import app.viewmodel.LiveState
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityStatus
import com.zenrador.fismobile.repository.model.user.UserInfo

/**
 * Marks activity items as paid out of pocket, or takes the mark back. [request] reports whether
 * the server accepted the change.
 */
class MarkAsPaidViewModel(val activityRepository: AccountActivityRepository) : KoinViewModel() {

    /** The outcome of the last request: true when every item was changed. */
    val request: LiveState<Boolean> = createLiveData()

    /**
     * Marks [items] as paid, or unmarks them when they are paid out of pocket already (the first
     * item decides, as the screen's title does).
     */
    suspend fun markAsPaid(user: UserInfo, items: List<AccountActivityItem>): Boolean {
        if (items.isEmpty()) return false
        val paid = items.first().status != AccountActivityStatus.PAID_OUT_OF_POCKET
        return activityRepository.employeeActivityService.markAsPaid(
            user.tpaId,
            user.employerId,
            user.employeeId,
            items.mapNotNull { it.claimId },
            paid
        )
    }

    /** The signed-in user the requests are made for. */
    fun user(): UserInfo = service.requireUserInfo()
}
