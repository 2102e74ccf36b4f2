package savings

import com.zenrador.fismobile.repository.model.opportunity.PrescriptionDrug
import com.zenrador.fismobile.repository.model.opportunity.PrescriptionPharmacy
import com.zenrador.fismobile.repository.model.opportunity.PrescriptionSavingOption

/**
 * What the prescription savings screen binds: the saving option, the chosen and the suggested
 * pharmacy, the chosen and the suggested drug, and the new price.
 */
data class PrescriptionSavingsState(
    val savingOption: PrescriptionSavingOption,
    val selectedPharmacy: PrescriptionPharmacy?,
    val pharmacy: PrescriptionPharmacy?,
    val selectedDrug: PrescriptionDrug?,
    val drug: PrescriptionDrug?,
    val newPrice: Double?
) {
    /** The price the participant would pay with this saving. */
    fun price(): Double? = newPrice
}
