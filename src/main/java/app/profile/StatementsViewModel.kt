package app.profile

import app.provider.HsaStatementsServiceHolder
import app.repository.continuation.AccountRepository
import app.statements.HsaStatementsViewModel

/**
 * HSA statements for the account screens: the statement list and PDFs of
 * [HsaStatementsViewModel], with the [AccountRepository] the HSA accounts come from.
 */
class StatementsViewModel(
    holder: HsaStatementsServiceHolder,
    val accountRepository: AccountRepository
) : HsaStatementsViewModel(holder)
