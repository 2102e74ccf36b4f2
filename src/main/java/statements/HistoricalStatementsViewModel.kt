package statements

import app.provider.HsaStatementsServiceHolder
import app.viewmodel.KoinViewModel
import app.viewmodel.LiveState
import com.zenrador.fismobile.api.model.StatementsInfoData

/**
 * Historical (reassociated account) HSA statements: the statements of the account picked on the
 * historical statements screen, loaded by StatementsLoadCoroutine through the statements service.
 */
class HistoricalStatementsViewModel(val holder: HsaStatementsServiceHolder) : KoinViewModel() {

    /** The statements of the picked reassociated account. */
    @JvmField
    val statementsLoader: LiveState<StatementsInfoData> = createLiveData()
}
