package app.account.coroutines

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenrador.fismobile.repository.model.account.Account

/**
 * State of the account's HSA_ADVANCE page: the account whose HSA Advance is shown, held in an
 * observable that the page's data binding reads.
 */
class HsaAdvanceViewModel : ViewModel() {

    /** Bindable holder of the page's account; the page sets it from its arguments. */
    class AccountState : BaseObservable() {
        @get:Bindable
        var account: Account? = null
    }

    val accountLiveData = MutableLiveData(AccountState())
}
