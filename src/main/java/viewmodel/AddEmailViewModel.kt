package viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.email.SubmitEmailCoroutine
import app.provider.EmployeeProvider
import app.viewmodel.KoinViewModel
import app.viewmodel.LiveState
import com.zenrador.fismobile.repository.model.profile.ProfileUser

/**
 * The "add an e-mail address" opportunity: the typed [email] and the request that saves it as the
 * profile's e-mail address. [addEmailRequest] (also known as [request]) runs the save and reports
 * the updated profile.
 */
class AddEmailViewModel(val employeeProvider: EmployeeProvider) : KoinViewModel() {

    /** The e-mail address being entered. */
    val email = ObservableField<String>("")

    /** The save of the e-mail address. */
    val addEmailRequest: LiveState<ProfileUser> = createLiveData()

    /** The save of the e-mail address, under the name the screen observes it by. */
    val request: LiveState<ProfileUser>
        get() = addEmailRequest

    /** Saves [email] as the profile's e-mail address. */
    fun saveDefaultEmail() {
        addEmailRequest.launch(viewModelScope, SubmitEmailCoroutine(this, null))
    }
}
