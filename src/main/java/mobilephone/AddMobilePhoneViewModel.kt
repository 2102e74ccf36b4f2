package mobilephone

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.provider.EmployeeProvider
import app.provider.NotificationRepository
import app.viewmodel.KoinViewModel

/**
 * "Add a mobile phone" opportunity: loads the mobile number on the profile into [phone] and holds
 * the save request run by the screen's submit.
 */
class AddMobilePhoneViewModel(
    val notificationRepository: NotificationRepository,
    private val employeeProvider: EmployeeProvider
) : KoinViewModel() {

    /** The number being edited, digits only. */
    @JvmField
    val phone = ObservableField<String>("")

    /** The mobile number currently on the profile. */
    @JvmField
    val loadable = createMutableLiveData<String?>()

    /** Saving of [phone]; reports success to the screen. */
    @JvmField
    val saveRequest = createMutableLiveData<Any?>()

    val success
        get() = saveRequest

    init {
        loadable.fetch(viewModelScope) { user, _ ->
            employeeProvider.getProfile(user.tpaId, user.employerId, user.employeeId, true).mobileNumber
        }
    }
}
