/*
 * Saves the edit-profile form for the given user in one employeeService.updateProfile call,
 * sending contact, billing and shipping fields.
 */
package app.profile

import android.app.Application
import com.zenrador.fismobile.repository.model.user.UserInfo
import com.flexsave.fismobile.R

class UpdateProfileAction(private val viewModel: EditProfileViewModel, private val formState: EditProfileFormViewModel) {
  suspend operator fun invoke(userInfo: UserInfo) = run {
    // Each states entry is split on '|' and only the first part is kept, so "A|B" becomes "A".
    // billingStateIndex and shippingStateIndex must fall within this list.
    val states = viewModel.getApplication<Application>().resources.getStringArray(R.array.states).map { it.split("|")[0] }
    // Phone and mobile keep digits only, so "(555) 123-4567" becomes "5551234567". Shipping fields
    // go as empty strings unless shippingAddressDifferent is set.
    viewModel.employeeService.updateProfile(userInfo.pan, userInfo.tpaId, userInfo.employerId, userInfo.employeeId, formState.reimbursementMethod, formState.email.orDefault(""), formState.phone.orDefault("").trim().filter { it.isDigit() },
        formState.mobileNumber.orDefault("").trim().filter { it.isDigit() }, formState.addressLine1.orDefault(""), formState.addressLine2.orDefault(""), formState.city.orDefault(""), states[formState.billingStateIndex],
        formState.zip.orDefault(""), if (formState.shippingAddressDifferent) formState.shippingAddressLine1.orDefault("") else "", if (formState.shippingAddressDifferent) formState.shippingAddressLine2.orDefault("") else "",
        if (formState.shippingAddressDifferent) formState.shippingCity.orDefault("") else "", if (formState.shippingAddressDifferent) states[formState.shippingStateIndex] else "",
        if (formState.shippingAddressDifferent) formState.shippingZip.orDefault("") else "", formState.shippingAddressDifferent, true)
  }
}
