package app.provider

import com.zenrador.fismobile.api.model.ApiHSAAccountInfo
import com.zenrador.fismobile.api.service.ApiAccountsService
import com.zenrador.fismobile.api.service.ApiViewBeneficiariesService
import com.zenrador.fismobile.repository.model.account.ViewBeneficiaries
import com.zenrador.fismobile.repository.model.profile.Dependent

/**
 * The beneficiaries of an HSA: reading them by type, the dependents to choose from and the HSA
 * summary shown above them. Changes go through [service] directly.
 */
class ScheduleRepository(
    val service: ApiViewBeneficiariesService,
    val accountsService: ApiAccountsService
) {
    /** The beneficiaries of type [typeCode] (primary or contingent) of the account [flexKey]. */
    suspend fun getBeneficiaries(
        tpaId: String,
        employerId: String,
        employeeId: String,
        typeCode: Any,
        flexKey: String
    ): List<ViewBeneficiaries> = service.beneficiaries(tpaId, employerId, employeeId, typeCode, flexKey)

    suspend fun getDependents(tpaId: String, employerId: String, employeeId: String): List<Dependent> =
        service.dependents(tpaId, employerId, employeeId)

    /** The HSA summary of the account [flexAccountId]. */
    suspend fun getHsaAccountInfo(tpaId: String, employerId: String, employeeId: String, flexAccountId: String?): ApiHSAAccountInfo =
        accountsService.hsaAccountInfo(tpaId, employerId, employeeId, flexAccountId)
}
