package taxforms

import app.provider.HsaTaxFormsServiceHolder
import com.zenrador.fismobile.api.model.ReAssociatedTaxFormInfoData
import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope
import org.koin.core.get
import viewmodel.HistoricalTaxFormsViewModel

/**
 * Loads the tax forms of a reassociated (former) account, by that account's TPA, employer,
 * participant and flex account ids, through the tax forms service; [flexAccountId] is the account
 * currently shown. The last constructor argument is the unused continuation slot of the original block.
 */
class TaxFormsLoadCoroutine(
    private val viewModel: HistoricalTaxFormsViewModel,
    private val flexAccountId: String,
    private val tpaId: String,
    private val employerId: String,
    private val participantId: String,
    private val reassociatedFlexAccountId: String,
    @Suppress("UNUSED_PARAMETER") parent: Any?
) : suspend (UserInfo, CoroutineScope) -> ReAssociatedTaxFormInfoData {

    override suspend fun invoke(userInfo: UserInfo, scope: CoroutineScope): ReAssociatedTaxFormInfoData {
        val holder: HsaTaxFormsServiceHolder = viewModel.get()
        return holder.service.getReassociatedTaxForms(tpaId, employerId, participantId, reassociatedFlexAccountId)
    }
}
