package app.extensions

import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.account.ExternalBankAccountInfo

/** The external bank accounts contributions to this account can be drawn from; empty when none. */
fun Account.externalAccounts(): List<ExternalBankAccountInfo> = externalBankAccounts
