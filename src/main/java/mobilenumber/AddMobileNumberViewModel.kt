package mobilenumber

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.provider.NotificationRepository
import app.viewmodel.KoinViewModel

/**
 * Registers a new mobile number for text alerts from the message settings. The layout binds the
 * number field and the register button to [phoneNumber] and [registerPhone].
 */
class AddMobileNumberViewModel(private val notificationRepository: NotificationRepository) : KoinViewModel() {

    /** The number typed by the user. */
    @JvmField
    val phoneNumber = ObservableField<String>("")

    @JvmField
    val registerPhoneRequest = createMutableLiveData<Any?>()

    /** Registers the typed number (digits only) for the signed-in user. */
    fun registerPhone() {
        val digits = phoneNumber.get().orEmpty().filter { it.isDigit() }
        registerPhoneRequest.fetch(viewModelScope) { user, _ ->
            notificationRepository.addMobilePhoneNumber(user.tpaId, user.employerId, user.employeeId, digits)
        }
    }
}
