package app.account

import androidx.lifecycle.viewModelScope
import app.account.coroutines.ViewBeneficiariesViewModel
import app.provider.ScheduleRepository
import com.zenrador.fismobile.repository.model.account.Account
import org.koin.core.get

/**
 * Loads the user's dependents into [ViewBeneficiariesViewModel.dependents] and the HSA details of
 * [account] (its external account id) into [ViewBeneficiariesViewModel.hsaAccountInfo]; the two
 * requests run independently.
 */
fun ViewBeneficiariesViewModel.loadDependents(account: Account) {
    shownAccounts[this] = account
    val provider = get<ScheduleRepository>()
    dependents.load(viewModelScope) { info, _ ->
        provider.getDependents(info.getTpaId(), info.getEmployerId(), info.getEmployeeId())
    }
    hsaAccountInfo.load(viewModelScope) { info, _ ->
        provider.getHsaAccountInfo(
            info.getTpaId(),
            info.getEmployerId(),
            info.getEmployeeId(),
            account.getFlexAccountId().toString()
        )
    }
}

/** The account whose beneficiaries each view model's list screen shows (set as it loads). */
private val shownAccounts = java.util.WeakHashMap<ViewBeneficiariesViewModel, Account>()

/** The account whose beneficiaries the list screen shows, which new beneficiaries are added to. */
val ViewBeneficiariesViewModel.shownAccount: Account?
    get() = shownAccounts[this]
