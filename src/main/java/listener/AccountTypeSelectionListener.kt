package listener

import androidx.lifecycle.ViewModelStoreOwner
import billpay.WithdrawalAccountViewModel
import com.zenrador.fismobile.fragment.billpay.EditWithdrawalAccountFragment
import com.zenrador.fismobile.repository.model.profile.AccountType
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

/**
 * Account-type selection of the withdrawal account form; [kind] 0: the picked type (checking or
 * savings) becomes the form's account type.
 */
class AccountTypeSelectionListener(
    private val fragment: EditWithdrawalAccountFragment,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(selected: Any?) {
        when (kind) {
            0 -> {
                val type = selected as? AccountType ?: return
                // The activity-wide form model the screen binds its fields to.
                val viewModel = fragment.getSharedViewModel(
                    WithdrawalAccountViewModel::class, null, { fragment.requireActivity() as ViewModelStoreOwner }, null
                )
                viewModel.form.accountType.set(type)
            }
        }
    }
}
