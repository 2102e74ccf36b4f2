package com.zenrador.fismobile.fragment.account

import app.account.TransferInvestmentFragmentArgs
import com.zenrador.fismobile.repository.model.account.Account

/** The account the transfer is made from (the "accounts" argument). */
val TransferInvestmentFragmentArgs.account: Account?
    get() = accounts

/** The pending transfer amount as text (the "pendingtrans" argument), null when none was passed. */
val TransferInvestmentFragmentArgs.pendingTrans: String?
    get() = pendingtrans

/** The flex account id of the account whose tax forms are listed (the "flexAccountId" argument). */
val app.account.HistoricalTaxFormsFragmentArgs.selectedAccFlexAccId: String?
    get() = flexAccountId
