/*
 * Flags the participant as having used the funding calculator, through participantProvider.
 */
package funding.calc

import com.zenrador.fismobile.repository.model.drugs.DrugParticipant

suspend fun FundingCalcViewModel.markFundingCalcUsed() {
    participantProvider.updateParticipant(
        DrugParticipant(fundingCalculatorUsed = true)
    )
}
