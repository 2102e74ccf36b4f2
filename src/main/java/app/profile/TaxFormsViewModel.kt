package app.profile

import android.util.Base64
import androidx.lifecycle.viewModelScope
import app.provider.HsaTaxFormsServiceHolder
import app.repository.continuation.AccountRepository
import app.viewmodel.KoinViewModel
import com.zenrador.fismobile.api.model.TaxFormInfoData
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.taxForm.TaxFormType

/**
 * HSA tax forms of an account: the list of forms, the PDF of one form, and the account's
 * paper/electronic delivery preference, all through the tax-forms service.
 */
class TaxFormsViewModel(
    private val holder: HsaTaxFormsServiceHolder,
    private val accountRepository: AccountRepository
) : KoinViewModel() {

    /** The delivery method the user picked on the preference screen. */
    var selectedDeliveryMethod: TaxFormType? = null

    @JvmField
    val taxForms = createMutableLiveData<List<TaxFormInfoData.TaxFormInfo>>()

    /** Bytes of the downloaded PDF. */
    @JvmField
    val taxFormFile = createMutableLiveData<ByteArray>()

    /** The account's delivery methods; the first one is the current method. */
    @JvmField
    val deliveryMethods = createMutableLiveData<List<TaxFormType>>()

    @JvmField
    val deliveryMethodUpload = createMutableLiveData<Any?>()

    private var loadedForms: List<TaxFormInfoData.TaxFormInfo> = emptyList()

    /** Loads the tax forms of [account]. */
    fun loadTaxForms(account: Account) {
        // A screen shown again must not reopen the document the last one opened.
        taxFormFile.forgetResult()
        taxForms.fetch(viewModelScope) { user, _ ->
            holder.service.getTaxForms(user.tpaId, user.employerId, user.employeeId, account.flexAccountId)
                .data.orEmpty()
                .also { loadedForms = it }
        }
    }

    /** Downloads the form shown at [position] of the list for the account [flexAccountId]. */
    fun downloadTaxForm(position: Int, flexAccountId: String?) {
        val form = loadedForms.getOrNull(position) ?: return
        taxFormFile.fetch(viewModelScope) { user, _ ->
            val encoded = holder.service.getTaxFormDocument(
                user.tpaId, user.employerId, user.employeeId, flexAccountId, form.documentId
            )
            Base64.decode(encoded, Base64.DEFAULT)
        }
    }

    /** Loads the delivery preference of [account]. */
    fun loadDeliveryMethods(account: Account) {
        deliveryMethods.fetch(viewModelScope) { user, _ ->
            holder.gateway.getDeliveryPreference(user.tpaId, user.employerId, user.employeeId, account.flexAccountId)
        }
    }

    /** Saves [selectedDeliveryMethod] as the delivery preference of [account]. */
    fun uploadDeliveryMethod(account: Account) {
        val method = selectedDeliveryMethod ?: return
        deliveryMethodUpload.fetch(viewModelScope) { user, _ ->
            holder.gateway.updateDeliveryPreference(user.tpaId, user.employerId, user.employeeId, account.flexAccountId, method)
        }
    }
}
