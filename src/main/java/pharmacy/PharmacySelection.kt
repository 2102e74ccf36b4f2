package pharmacy

import com.zenrador.fismobile.repository.model.opportunity.PrescriptionPharmacy

/** The pharmacy the user picked on a prescription-savings opportunity; null when none is picked. */
data class PharmacySelection(@JvmField val pharmacy: PrescriptionPharmacy?)
