package editdependent

import android.view.View
import androidx.lifecycle.viewModelScope
import com.zenrador.fismobile.fragment.profile.EditDependentFragment

/**
 * Buttons of the edit-dependent screen. Kind 0 saves the edited contact and shipping details
 * once every field is valid (otherwise the invalid fields show their errors); kind 1 copies the
 * home address into the shipping address.
 */
class EditDependentClickListener(
    private val fragment: EditDependentFragment,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        val model = fragment.editModel
        val form = model.form
        when (kind) {
            0 -> {
                val fields = listOf(
                    form.phone, form.addressLine1, form.addressLine2, form.city, form.zip,
                    form.shippingAddressLine1, form.shippingAddressLine2, form.shippingCity, form.shippingZip
                )
                val invalid = fields.filterNot { it.isValid() }
                if (invalid.isNotEmpty()) {
                    invalid.forEach { it.markTouched() }
                    return
                }
                model.errorEvent.fetch(model.viewModelScope) { user, _ ->
                    model.dependentsProvider.updateDependent(
                        user.tpaId, user.employerId, user.employeeId, model.dependent, form
                    )
                }
            }
            else -> {
                form.shippingAddressLine1.valueHolder.set(form.addressLine1.value)
                form.shippingAddressLine2.valueHolder.set(form.addressLine2.value)
                form.shippingCity.valueHolder.set(form.city.value)
                form.shippingZip.valueHolder.set(form.zip.value)
            }
        }
    }
}
