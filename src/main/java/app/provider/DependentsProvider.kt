/*
 * The class keeps no state. Reads, updates, removals and profiles go through service, while adding
 * a dependent goes through gateway. The two form-based calls map the editor view models' fields
 * into request objects. On the way they trim the names and strip the SSN and phone numbers down to
 * digits, so the server never sees the typed punctuation.
 */
package app.provider

import app.profile.DependentEditorViewModel
import app.profile.DependentEditorViewModel2
import com.zenrador.fismobile.api.model.ApiAddDependentRequest
import com.zenrador.fismobile.api.model.ApiDependentProfileResponse
import com.zenrador.fismobile.api.model.ApiUpdateDependentRequest
import com.zenrador.fismobile.api.service.ApiDependentService
import com.zenrador.fismobile.api.sma_service.DependentServiceGateway
import com.zenrador.fismobile.repository.model.profile.Dependent
import com.zenrador.fismobile.repository.model.profile.DependentDetails

/** The employee's dependents over the dependent API ([service]) and its gateway. */
class DependentsProvider(
    val service: ApiDependentService,
    val gateway: DependentServiceGateway
) {

    /**
     * This is the only method that calls service.dependents. getDependents and loadDependents both
     * delegate here, so a change to this call affects all three.
     */
    suspend fun dependents(tpaId: String, employerId: String, employeeId: String): List<Dependent> =
        service.dependents(tpaId, employerId, employeeId)

    suspend fun getDependents(tpaId: String, employerId: String, employeeId: String): List<Dependent> =
        dependents(tpaId, employerId, employeeId)

    suspend fun loadDependents(tpaId: String, employerId: String, employeeId: String): List<Dependent> =
        dependents(tpaId, employerId, employeeId)

    /**
     * This method takes a non-null dependentId. updateDependent instead takes its id from
     * DependentDetails and sends an empty string in its place when that id is null.
     */
    suspend fun getDependentDetails(tpaId: String, employerId: String, employeeId: String, dependentId: String): DependentDetails =
        service.dependentDetails(tpaId, employerId, employeeId, dependentId)

    /** The profile of the dependent [dependentId], to prefill a beneficiary. */
    suspend fun getDependentProfile(tpaId: String, employerId: String, employeeId: String, dependentId: String): ApiDependentProfileResponse =
        service.dependentProfile(tpaId, employerId, employeeId, dependentId)

    /**
     * Adds the dependent entered in [form], covered by the accounts [flexAccountIds], with a card
     * when [issueCard]; returns the new dependent's id.
     */
    suspend fun addDependent(
        tpaId: String,
        employerId: String,
        employeeId: String,
        form: DependentEditorViewModel.DependentForm,
        flexAccountIds: List<String?>,
        issueCard: Boolean
    ): String? {
        // Only the name parts are trimmed, and the address fields go as typed. The SSN and phone
        // keep only digits, so an entry like (12) 3-4 becomes 1234. A null field value stays null.
        // Null entries of flexAccountIds are dropped, so a list holding only nulls sends an empty
        // list.
        val request = ApiAddDependentRequest(
            firstName = form.firstName.value?.trim(),
            middleInitial = form.initial.value?.trim(),
            lastName = form.lastName.value?.trim(),
            ssn = form.ssn.value?.filter { it.isDigit() },
            phone = form.phone.value?.filter { it.isDigit() },
            relationship = form.relationship,
            birthDate = form.birthDate,
            gender = form.gender,
            addressLine1 = form.address.value,
            addressLine2 = form.addressLine2.value,
            city = form.city.value,
            state = form.state,
            zip = form.zip.value,
            sameAddressAsParticipant = form.isSameAsParticipant,
            shippingRequired = form.shippingRequired,
            shippingAddressLine1 = form.shippingAddress.value,
            shippingAddressLine2 = form.shippingAddressLine2.value,
            shippingCity = form.shippingCity.value,
            shippingState = form.shippingState,
            shippingZip = form.shippingZip.value,
            flexAccountIds = flexAccountIds.filterNotNull(),
            issueCard = issueCard
        )
        // The result is the dependentId of the gateway's response, which may be null. Callers must
        // handle a successful add that returns no id.
        return gateway.addDependent(tpaId, employerId, employeeId, request).dependentId
    }

    /** Saves the contact and shipping details typed in [form] for [dependent]. */
    suspend fun updateDependent(
        tpaId: String,
        employerId: String,
        employeeId: String,
        dependent: DependentDetails,
        form: DependentEditorViewModel2.DependentFormFields
    ) {
        // The flag is read once, so the request flag and all five shipping fields below agree,
        // even if the form changes while the request is being built.
        val differs = form.shippingAddressDiffers
        // When the shipping address does not differ, each shipping field repeats its home address
        // field. The server therefore gets a full shipping address either way, and any stale
        // shipping values left in the form are not sent. The phone is sent as digits only, like in
        // addDependent.
        val request = ApiUpdateDependentRequest(
            dependentId = dependent.dependentId,
            phone = form.phone.value?.filter { it.isDigit() },
            addressLine1 = form.addressLine1.value,
            addressLine2 = form.addressLine2.value,
            city = form.city.value,
            state = form.state,
            zip = form.zip.value,
            shippingAddressDiffers = differs,
            shippingAddressLine1 = if (differs) form.shippingAddressLine1.value else form.addressLine1.value,
            shippingAddressLine2 = if (differs) form.shippingAddressLine2.value else form.addressLine2.value,
            shippingCity = if (differs) form.shippingCity.value else form.city.value,
            shippingState = if (differs) form.shippingState else form.state,
            shippingZip = if (differs) form.shippingZip.value else form.zip.value
        )
        // The path id falls back to an empty string when dependentId is null. The request body
        // still carries the original null dependentId.
        service.updateDependent(tpaId, employerId, employeeId, dependent.dependentId.orEmpty(), request)
    }

    /** Removes the dependent; returns the server's message about it, if any. */
    suspend fun removeDependent(tpaId: String, employerId: String, employeeId: String, dependentId: String): String? =
        service.removeDependent(tpaId, employerId, employeeId, dependentId).message
}
