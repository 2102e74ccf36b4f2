package prescriptions

import com.zenrador.fismobile.repository.model.opportunity.PrescriptionDrug
import com.zenrador.fismobile.repository.model.opportunity.PrescriptionPharmacy
import com.zenrador.fismobile.repository.model.opportunity.PrescriptionSavingOption
import java.io.Serializable

/**
 * A cheaper-prescription opportunity: how the participant can save ([savingOption]), the cheaper
 * pharmacy and generic drug it suggests, and the new price. Serializable, so navigation arguments
 * can carry it.
 */
data class PrescriptionSaving(
    val savingOption: PrescriptionSavingOption,
    val newPharmacy: PrescriptionPharmacy?,
    val genericDrug: PrescriptionDrug?,
    val newPrice: Double?
) : Serializable {
    private companion object {
        const val serialVersionUID = 1L
    }
}
