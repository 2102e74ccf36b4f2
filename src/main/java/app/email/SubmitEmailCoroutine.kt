package app.email

import com.zenrador.fismobile.repository.model.profile.ProfileUser
import kotlin.coroutines.Continuation
import viewmodel.AddEmailViewModel

/**
 * Saves the e-mail address typed into [viewModel] on the signed-in user's profile: the current
 * profile is loaded and sent back with the new address, its other contact details unchanged.
 * Returns the updated profile. The last constructor argument is the unused continuation slot of
 * the original block.
 */
class SubmitEmailCoroutine(
    private val viewModel: AddEmailViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> ProfileUser {

    override suspend fun invoke(): ProfileUser {
        val user = viewModel.service.requireUserInfo()
        val email = viewModel.email.get().orEmpty().trim()
        require(email.isNotEmpty()) { "No e-mail address entered" }
        val provider = viewModel.employeeProvider
        val profile = provider.getProfile(user.tpaId, user.employerId, user.employeeId, true)
        val shippingDifferent = !profile.isShippingAddressSameAsBilling
        provider.updateProfile(
            user.pan, user.tpaId, user.employerId, user.employeeId,
            profile.reimbursementMethod,
            email,
            profile.phone.orEmpty(),
            profile.mobileNumber.orEmpty(),
            profile.addressLine1.orEmpty(),
            profile.addressLine2.orEmpty(),
            profile.city.orEmpty(),
            profile.state.orEmpty(),
            profile.zip.orEmpty(),
            if (shippingDifferent) profile.shippingAddressLine1.orEmpty() else "",
            if (shippingDifferent) profile.shippingAddressLine2.orEmpty() else "",
            if (shippingDifferent) profile.shippingAddressCity.orEmpty() else "",
            if (shippingDifferent) profile.shippingAddressState.orEmpty() else "",
            if (shippingDifferent) profile.shippingAddressZip.orEmpty() else "",
            shippingDifferent,
            true
        )
        return provider.getProfile(user.tpaId, user.employerId, user.employeeId, true)
    }
}
