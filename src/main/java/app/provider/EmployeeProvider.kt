/*
 * The class wraps two backends. service handles profile reads, updates, direct deposit and
 * employer notes. gateway is used only for the direct deposit check, reached through the inner
 * ValidationApi exposed as employeeApi. getProfile is the single profile read, and the other two
 * read names delegate to it. A forced refresh is expressed by passing NO_CACHE as the last
 * argument of getEmployee, while a normal read passes null.
 */
package app.provider

import com.zenrador.fismobile.api.model.ApiDirectDepositRequest
import com.zenrador.fismobile.api.model.ApiEmployerNotesResponse
import com.zenrador.fismobile.api.model.ApiProfileValidationRequest
import com.zenrador.fismobile.api.model.ApiReimbursementMethodRequest
import com.zenrador.fismobile.api.model.ApiUpdateProfileRequest
import com.zenrador.fismobile.api.service.ApiEmployeeService
import com.zenrador.fismobile.api.sma_service.EmployeeApiServiceGateway
import com.zenrador.fismobile.repository.model.profile.ProfileUser
import com.zenrador.fismobile.repository.model.reimbursement.ReimbursementMethod

/** The employee's profile, its updates and the direct deposit account checks. */
class EmployeeProvider(
    private val service: ApiEmployeeService,
    private val gateway: EmployeeApiServiceGateway
) {
    /** The gateway calls, with the argument order the screens use. */
    val employeeApi = ValidationApi()

    /** The direct deposit check: the three amounts go as two-decimal strings. */
    inner class ValidationApi {
        // The three strings go into ApiProfileValidationRequest in the order contribution,
        // employer, total. Nothing here formats or checks them, so producing the two-decimal form
        // is up to the caller.
        suspend fun validateProfile(
            pan: String,
            tpaId: String,
            employerId: String,
            employeeId: String,
            contributionAmount: String,
            employerAmount: String,
            totalAmount: String
        ) = gateway.validateProfile(
            pan, tpaId, employerId, employeeId,
            ApiProfileValidationRequest(contributionAmount, employerAmount, totalAmount)
        )
    }

    /** The employee profile; [forceRefresh] bypasses a cached copy. */
    suspend fun getProfile(tpaId: String, employerId: String, employeeId: String, forceRefresh: Boolean): ProfileUser =
        service.getEmployee(tpaId, employerId, employeeId, if (forceRefresh) NO_CACHE else null)

    /**
     * This method only delegates, so getEmployee and getProfile always return the same result for
     * the same arguments.
     */
    suspend fun getEmployee(tpaId: String, employerId: String, employeeId: String, forceRefresh: Boolean): ProfileUser =
        getProfile(tpaId, employerId, employeeId, forceRefresh)

    /**
     * ignoreCachedConditions is used as forceRefresh, so true sends NO_CACHE and false lets a
     * cached copy be used.
     */
    suspend fun loadEmployee(
        tpaId: String,
        employerId: String,
        employeeId: String,
        ignoreCachedConditions: Boolean
    ): ProfileUser = getProfile(tpaId, employerId, employeeId, ignoreCachedConditions)

    /**
     * All these arguments are packed positionally into ApiUpdateProfileRequest. Adding or
     * reordering a field means keeping this parameter list and the constructor call in the same
     * order, or values will land in the wrong fields. Only reimbursementMethod may be null.
     */
    suspend fun updateProfile(
        pan: String,
        tpaId: String,
        employerId: String,
        employeeId: String,
        reimbursementMethod: ReimbursementMethod?,
        email: String,
        phone: String,
        mobileNumber: String,
        addressLine1: String,
        addressLine2: String,
        city: String,
        state: String,
        zip: String,
        shippingAddressLine1: String,
        shippingAddressLine2: String,
        shippingCity: String,
        shippingState: String,
        shippingZip: String,
        shippingAddressDifferent: Boolean,
        sendNotification: Boolean
    ) = service.updateProfile(
        pan, tpaId, employerId, employeeId,
        ApiUpdateProfileRequest(
            reimbursementMethod, email, phone, mobileNumber, addressLine1, addressLine2, city, state, zip,
            shippingAddressLine1, shippingAddressLine2, shippingCity, shippingState, shippingZip,
            shippingAddressDifferent, sendNotification
        )
    )

    /**
     * This changes only the reimbursement method and leaves the rest of the profile untouched. It
     * uses the same pan-first identity arguments as updateProfile.
     */
    suspend fun updateReimbursementMethod(
        pan: String,
        tpaId: String,
        employerId: String,
        employeeId: String,
        reimbursementMethod: ReimbursementMethod,
        sendNotification: Boolean
    ) = service.updateReimbursementMethod(
        pan, tpaId, employerId, employeeId,
        ApiReimbursementMethodRequest(reimbursementMethod, sendNotification)
    )

    /**
     * The request is forwarded exactly as the caller built it; saveWithdrawalAccount builds it
     * from the direct deposit form. Like the other writes, the call takes pan first, while the
     * reads take only the three ids.
     */
    suspend fun updateDirectDeposit(pan: String, tpaId: String, employerId: String, employeeId: String, request: ApiDirectDepositRequest) =
        service.updateDirectDeposit(pan, tpaId, employerId, employeeId, request)

    suspend fun deleteDirectDeposit(pan: String, tpaId: String, employerId: String, employeeId: String) =
        service.deleteDirectDeposit(pan, tpaId, employerId, employeeId)

    /** The employer's help and contact notes for the employee. */
    suspend fun employeeNotes(tpaId: String, employerId: String, employeeId: String): ApiEmployerNotesResponse =
        service.employeeNotes(tpaId, employerId, employeeId)

    /**
     * The companion is private, so NO_CACHE is visible only inside this class.
     */
    private companion object {
        // This value is passed only when a refresh is forced. Otherwise null is passed, and
        // service decides whether a cached profile is used.
        const val NO_CACHE = "no-cache"
    }
}
