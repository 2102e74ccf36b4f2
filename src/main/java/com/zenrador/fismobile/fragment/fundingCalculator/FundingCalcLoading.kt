package com.zenrador.fismobile.fragment.fundingCalculator

import funding.calc.FundingCalcInitData
import funding.calc.FundingCalcViewModel
import funding.calc.reloadAll

/**
 * Reloads every calculator input for the signed-in user of this view model's service and returns
 * the new init data (also stored in [FundingCalcViewModel.fundingInitData], with the summary
 * recomputed). The calculator screens run it after a change that alters the inputs.
 */
suspend fun FundingCalcViewModel.loadInitData(): FundingCalcInitData =
    reloadAll(service.requireUserInfo())
