package viewmodel

import android.util.Base64
import androidx.lifecycle.viewModelScope
import app.provider.HsaStatementsServiceHolder
import app.provider.HsaTaxFormsServiceHolder
import app.viewmodel.KoinViewModel
import app.viewmodel.LiveState
import app.viewmodel.RequestState
import com.zenrador.fismobile.api.model.ReAssociatedAccountsInfoData
import com.zenrador.fismobile.api.model.ReAssociatedTaxFormInfoData

/**
 * The tax forms of an HSA's former plan years: the plans the account was re-associated with, the
 * tax forms of the chosen plan and the file of a tax form.
 */
class HistoricalTaxFormsViewModel(
    private val statements: HsaStatementsServiceHolder,
    private val taxFormsHolder: HsaTaxFormsServiceHolder
) : KoinViewModel() {

    /** The former plan years of the account. */
    val plans: LiveState<List<ReAssociatedAccountsInfoData.ReAssociatedAccountsInfo>> = createLiveData()

    /** The tax forms of the chosen plan year. */
    val taxForms: LiveState<List<ReAssociatedTaxFormInfoData.ReAssociatedTaxFormInfo>> = createLiveData()

    /**
     * Runs the load of a plan's tax forms; what it loads (the plan's tax form data) becomes the
     * list of [taxForms], with its loading and failures.
     */
    @JvmField
    val taxFormsLoader: LiveState<Any?> = createLiveData()

    init {
        taxFormsLoader.addEmissionListener { emission ->
            when (emission) {
                is RequestState.Emission.Loading -> taxForms.publishLoading(emission.inProgress)
                is RequestState.Emission.Failure -> taxForms.publishError(emission.error)
                is RequestState.Emission.Result -> taxForms.update(
                    when (val loaded = emission.value) {
                        is ReAssociatedTaxFormInfoData -> loaded.data.orEmpty()
                        is List<*> -> loaded.filterIsInstance<ReAssociatedTaxFormInfoData.ReAssociatedTaxFormInfo>()
                        else -> emptyList()
                    }
                )
            }
        }
    }

    /** The file of the tax form last opened. */
    val taxFormDocument: LiveState<ByteArray> = createLiveData()

    /** Loads the former plan years of the account [flexAccountId]. */
    fun getReassociatedPlans(flexAccountId: String) {
        // A screen shown again must not reopen the document the last one opened.
        taxFormDocument.forgetResult()
        plans.load(viewModelScope) { user, _ ->
            statements.service.getReassociatedPlans(user.tpaId, user.employerId, user.employeeId, flexAccountId)
                .data.orEmpty()
        }
    }

    /**
     * Loads the file of the tax form at [position] of [taxForms]. The plan year is addressed by
     * [tpaId], [employerId], [participantId] and [planFlexAccountId]; [flexAccountId] is the
     * current account.
     */
    fun getDocument(
        position: Int,
        flexAccountId: String,
        tpaId: String,
        employerId: String,
        participantId: String,
        planFlexAccountId: String
    ) {
        val form = taxForms.value?.getOrNull(position) ?: return
        taxFormDocument.load(viewModelScope) { _, _ ->
            val encoded = taxFormsHolder.service.getTaxFormDocument(
                tpaId, employerId, participantId, planFlexAccountId.ifEmpty { flexAccountId }, form.documentId
            )
            Base64.decode(encoded, Base64.DEFAULT)
        }
    }

}
