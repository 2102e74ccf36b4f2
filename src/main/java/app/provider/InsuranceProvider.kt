package app.provider

import com.zenrador.fismobile.api.sma_service.InsuranceService
import com.zenrador.fismobile.repository.model.findcare.InsuranceCarrier
import com.zenrador.fismobile.repository.model.provider.Insurance

/** Insurance carriers and the participant's insurance over [service]. */
class InsuranceProvider(val service: InsuranceService) {

    suspend fun getInsuranceCarriers(): List<InsuranceCarrier> = service.insuranceCarriers()

    suspend fun getInsurances(): List<Insurance> = service.insurances()

    /** Adds the plan [carrier] to the participant; returns the insurance the server recorded. */
    suspend fun addInsurance(carrier: InsuranceCarrier): Insurance? = service.addInsurance(carrier).body()
}
