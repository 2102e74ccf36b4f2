package models

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.provider.HsaTaxFormsServiceHolder
import app.viewmodel.KoinViewModel
import com.zenrador.fismobile.api.model.TaxFormInfoData
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.taxForm.TaxFormType

/**
 * Tax-form delivery flow: loads the account's delivery preference and its latest form, saves the
 * chosen paper or electronic delivery, and fetches the link to the financial-information page.
 */
class TaxFormDeliveryViewModel(private val holder: HsaTaxFormsServiceHolder) : KoinViewModel() {

    /** Result of opening the financial-information page: the URL hash to show. */
    class FinancialInformationLink(val financialInformationUrlHash: String?)

    var selectedTaxFormType: TaxFormType? = null

    /** Document id and account number of the latest form, used when saving the preference. */
    var currentTaxFormId: String? = null
    var currentAccount: String? = null

    @JvmField
    val taxFormsPreferenceResponse = createMutableLiveData<List<TaxFormType>>()

    @JvmField
    val updateTaxFormPreferenceResponse = createMutableLiveData<Any?>()

    @JvmField
    val financialInformationTaxFormsResponse = MutableLiveData<TaxFormInfoData>()

    @JvmField
    val financialNewRequest = MutableLiveData<FinancialInformationLink>()

    /** Loads the delivery preference and the latest form of [account]. */
    fun loadTaxFormsPreference(account: Account) {
        taxFormsPreferenceResponse.fetch(viewModelScope) { user, _ ->
            val forms = holder.service.getTaxForms(user.tpaId, user.employerId, user.employeeId, account.flexAccountId)
            financialInformationTaxFormsResponse.postValue(forms)
            holder.gateway.getDeliveryPreference(user.tpaId, user.employerId, user.employeeId, account.flexAccountId)
        }
    }

    /** Saves [selectedTaxFormType] for the current form's account, then asks for the financial-information link. */
    fun submitPreference() {
        val type = selectedTaxFormType ?: return
        updateTaxFormPreferenceResponse.fetch(viewModelScope) { user, _ ->
            val result = holder.gateway.updateDeliveryPreference(user.tpaId, user.employerId, user.employeeId, currentAccount, type)
            val hash = holder.gateway.getFinancialInformationUrlHash(user.tpaId, user.employerId, user.employeeId, currentTaxFormId)
            financialNewRequest.postValue(FinancialInformationLink(hash))
            result
        }
    }
}
