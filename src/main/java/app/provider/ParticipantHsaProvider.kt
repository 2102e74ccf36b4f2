package app.provider

import com.zenrador.fismobile.api.model.ApiDataPartner
import com.zenrador.fismobile.api.service.ParticipantHsaService
import com.zenrador.fismobile.api.sma_service.ParticipantHsaServiceGateway
import com.zenrador.fismobile.repository.model.payment.BankAccount
import com.zenrador.fismobile.repository.model.profile.HsaContributionAccount

/**
 * The outside bank accounts of the participant's HSA: by data partner, for contributions and
 * payments; [api] for changes, [participantHsaApi] for the deposit check.
 */
class ParticipantHsaProvider(
    val api: ParticipantHsaService,
    val participantHsaApi: ParticipantHsaServiceGateway
) {
    /** The HSA data partners of the employee. */
    suspend fun getDataPartners(tpaId: String, employerId: String, employeeId: String): List<ApiDataPartner> =
        api.dataPartners(tpaId, employerId, employeeId)

    /** The contribution accounts held with the data partner [dataPartnerId]. */
    suspend fun getHsaAccounts(tpaId: String, employerId: String, employeeId: String, dataPartnerId: String?): List<HsaContributionAccount> =
        api.hsaAccounts(tpaId, employerId, employeeId, dataPartnerId)

    /** The bank accounts that can pay or receive through the data partner [dataPartnerId]. */
    suspend fun getBankAccounts(tpaId: String, employerId: String, employeeId: String, dataPartnerId: String?): List<BankAccount> =
        api.bankAccounts(tpaId, employerId, employeeId, dataPartnerId)
}
