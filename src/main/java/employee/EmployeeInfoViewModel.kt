package employee

import androidx.lifecycle.viewModelScope
import app.provider.EmployeeProvider
import app.viewmodel.KoinViewModel
import com.zenrador.fismobile.repository.model.profile.ProfileUser

/**
 * The signed-in employee's profile (name, contact details, reimbursement method), loaded through
 * [EmployeeProvider] when the view model is created.
 */
class EmployeeInfoViewModel(private val employeeProvider: EmployeeProvider) : KoinViewModel() {

    @JvmField
    val employee = createMutableLiveData<ProfileUser>()

    init {
        employee.fetch(viewModelScope) { user, _ ->
            employeeProvider.getProfile(user.tpaId, user.employerId, user.employeeId, true)
        }
    }
}
