package app.provider

import com.zenrador.fismobile.api.model.ApiFundingCalculatorData
import com.zenrador.fismobile.api.sma_service.FundingCalculatorService

/** The HSA funding calculator over [service]. */
class FundingCalculatorProvider(val service: FundingCalculatorService) {

    /** The calculator's result for [participantId], or null when there is none yet. */
    suspend fun loadFundingCalculatorData(participantId: String): ApiFundingCalculatorData? =
        service.execute(participantId).body()
}
