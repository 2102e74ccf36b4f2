/*
 * Rebuilds the funding calculator's starting data for a user. It loads the employee, dependents,
 * HSA accounts, vendor conditions and stored calculator data in sequence. The results are bundled,
 * published on the main thread with a summary refresh, and returned.
 */
package funding.calc

import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.account.AccountsFilterType
import com.zenrador.fismobile.repository.model.profile.Dependent
import com.zenrador.fismobile.repository.model.user.UserInfo
import extensions.fullName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun FundingCalcViewModel.reloadAll(userInfo: UserInfo): FundingCalcInitData {
    val employee = employeeProvider.loadEmployee(
        tpaId = userInfo.tpaId,
        employerId = userInfo.employerId,
        employeeId = userInfo.employeeId,
        ignoreCachedConditions = true,
    )
    val loadedDependents = dependentProvider.loadDependents(
        tpaId = userInfo.tpaId,
        employerId = userInfo.employerId,
        employeeId = userInfo.employeeId,
    )
    // first load: every dependent starts out selected, plus a null entry
    if (selectedDependentIds == null) {
        // Seeded only while the selection is still null, so later reloads keep the existing
        // selection; for example, dependent ids 4 and 9 give {4, 9, null}.
        selectedDependentIds = loadedDependents.map { it.dependentId }.toMutableSet()
        selectedDependentIds!!.add(null)
    }
    val accounts = accountsRepository.loadAccounts(userInfo, AccountsFilterType.ALL)
    val hsaAccounts = accounts.filter(Account::isHSA)
    val vendorConditions = conditionsProvider.loadVendorConditions()
    val employeeName = employee.firstName
    val employeeFullName = employee.fullName
    val data = fundingCalculatorProvider.loadFundingCalculatorData(participantId = userInfo.participantId)
    // A null calculator payload yields three empty lists instead of failing.
    val dependentConditions = data?.conditions.orEmpty()
    val costEstimates = data?.costEstimates.orEmpty()
    val balanceEstimates = data?.hsaBalanceEstimates.orEmpty()
    val initData = FundingCalcInitData(
        employeeName,
        employeeFullName,
        loadedDependents,
        dependentConditions,
        vendorConditions,
        costEstimates,
        balanceEstimates,
        hsaAccounts
    )
    // Only the state write and summary refresh move to the main thread; the loads above run on the
    // caller's dispatcher.
    withContext(Dispatchers.Main) {
        fundingInitData = initData
        updateSummary()
    }
    return initData
}
