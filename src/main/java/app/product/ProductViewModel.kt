package app.product

import androidx.lifecycle.viewModelScope
import app.provider.ProductProvider
import app.repository.continuation.AccountRepository
import app.viewmodel.KoinViewModel
import app.viewmodel.LiveState
import com.zenrador.fismobile.api.model.ApiProductEligibility
import com.zenrador.fismobile.repository.model.account.Account

/** Product eligibility look-ups (by UPC) with the participant's accounts they can be paid from. */
class ProductViewModel(
    private val productProvider: ProductProvider,
    private val accountRepository: AccountRepository
) : KoinViewModel() {

    /** The eligibility of the last looked-up product. */
    val eligibility: LiveState<ApiProductEligibility?> = createLiveData()

    /** The participant's accounts. */
    val accounts: LiveState<List<Account>> = createLiveData()

    /** Looks up the product [upc]. */
    fun checkEligibility(upc: String) {
        eligibility.launch(viewModelScope) { productProvider.checkEligibility(upc) }
    }

    /** Loads the participant's accounts. */
    fun loadAccounts() {
        accounts.load(viewModelScope) { user, _ -> accountRepository.getAccounts(user) }
    }
}
