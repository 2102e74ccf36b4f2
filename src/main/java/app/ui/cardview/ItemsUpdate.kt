package app.ui.cardview

import com.zenrador.fismobile.repository.model.account.Account

/**
 * A change to a [TransactionAdapter]: the accounts its transactions belong to.
 */
class ItemsUpdate(val adapter: TransactionAdapter, val accounts: List<Account>)
