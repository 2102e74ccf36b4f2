package app.provider

import com.zenrador.fismobile.api.service.ApiViewBeneficiariesService
import com.zenrador.fismobile.repository.model.account.ViewBeneficiaries
import com.zenrador.fismobile.repository.model.profile.Dependent

/** Reads the beneficiaries of an HSA and the dependents that can be named, over [service]. */
class ViewBeneficiariesProvider(val service: ApiViewBeneficiariesService) {

    /** The beneficiaries of type [typeCode] of the account [flexKey]. */
    suspend fun viewBeneficiaries(
        tpaId: String,
        employerId: String,
        employeeId: String,
        typeCode: Int,
        flexKey: String
    ): List<ViewBeneficiaries> = service.beneficiaries(tpaId, employerId, employeeId, typeCode, flexKey)

    /** The dependents that can be named beneficiaries. */
    suspend fun dependents(tpaId: String, employerId: String, employeeId: String): List<Dependent> =
        service.dependents(tpaId, employerId, employeeId)
}
