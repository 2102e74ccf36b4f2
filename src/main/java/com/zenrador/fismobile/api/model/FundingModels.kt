package com.zenrador.fismobile.api.model

import com.zenrador.fismobile.repository.model.condition.DependentCondition
import com.zenrador.fismobile.repository.model.opportunity.CostEstimate
import com.zenrador.fismobile.repository.model.opportunity.HsaBalanceEstimates

/**
 * The funding calculator's result for a participant: the conditions recorded per family member,
 * the yearly cost estimates and the projected HSA balances.
 */
data class ApiFundingCalculatorData(
    val conditions: List<DependentCondition>? = null,
    val costEstimates: List<CostEstimate>? = null,
    val hsaBalanceEstimates: List<HsaBalanceEstimates>? = null
)
