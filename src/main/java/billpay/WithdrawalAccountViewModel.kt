package billpay

import androidx.lifecycle.ViewModel
import com.zenrador.fismobile.repository.model.profile.ProfileUser
import forms.DirectDepositStateModel

/**
 * Activity-shared state of the bill pay withdrawal account edit: the bank account form and the
 * profile as last updated through it.
 */
class WithdrawalAccountViewModel : ViewModel() {
    val form = DirectDepositStateModel()

    /** The profile returned by the last successful update. */
    var profileUser: ProfileUser? = null
}
