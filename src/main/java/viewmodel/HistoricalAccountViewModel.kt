package viewmodel

import app.repository.continuation.AccountActivityRepository
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem
import com.zenrador.fismobile.repository.model.user.UserInfo
import java.util.Calendar

/** The account activity of the previous plan year, for the historical activity screen. */
class HistoricalAccountViewModel(
    private val activityRepository: AccountActivityRepository
) : AccountActivityViewModel() {

    override suspend fun loadActivity(user: UserInfo): List<AccountActivityItem> =
        activityRepository.getHistoricalActivity(user, Calendar.getInstance().get(Calendar.YEAR) - 1)
}
