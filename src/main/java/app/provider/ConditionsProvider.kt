package app.provider

import com.zenrador.fismobile.api.sma_service.ConditionsService
import com.zenrador.fismobile.repository.model.condition.DependentCondition
import com.zenrador.fismobile.repository.model.condition.VendorCondition

/** Chronic conditions over the conditions API ([api]). */
class ConditionsProvider(val api: ConditionsService) {

    /** Every condition the vendor offers. */
    suspend fun getVendorConditions(): List<VendorCondition> = api.vendorConditions()

    suspend fun loadVendorConditions(): List<VendorCondition> = getVendorConditions()

    /** The conditions recorded for [dependentId], or for the participant when it is null. */
    suspend fun getDependentConditions(dependentId: String?): List<DependentCondition> =
        api.dependentConditions(dependentId)
}
