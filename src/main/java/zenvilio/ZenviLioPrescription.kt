/*
 * Holds editable prescription fields as data-binding observables and turns them into a
 * Prescription. isSubmitEnabled depends on price and days, so it notifies listeners whenever
 * either changes.
 */
package zenvilio

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableDouble
import androidx.databinding.ObservableField
import com.zenrador.fismobile.repository.model.drugs.Drug
import com.zenrador.fismobile.repository.model.drugs.Prescription

/** UI container for [Prescription] and its action. */
data class ZenviLioPrescription(
    @JvmField
    var actionMode: PrescriptionMode,

    @JvmField
    var prescriptionId: String?,

    val prescriptionDrug: ObservableField<Drug> = ObservableField(),

    val prescriptionPrice: ObservableDouble = ObservableDouble(),

    val prescriptionDays: ObservableField<String?> = ObservableField(),

    val isGenericDrug: ObservableBoolean = ObservableBoolean(),

    @JvmField
    val isSubmitEnabled: ObservableBoolean = object : ObservableBoolean(prescriptionPrice, prescriptionDays) {
        // Enabled once a price and a number of days are entered
        override fun get(): Boolean =
            prescriptionPrice.get() > 0.0 && !prescriptionDays.get().isNullOrEmpty()
    }
) {
    // The no-argument form starts in ADD mode with no prescription id.
    constructor() : this(PrescriptionMode.ADD, null)

    fun toPrescription(): Prescription? {
        // Returns null when no drug is chosen; days of "30" give 30, while "" or "3o" give 0.
        return prescriptionDrug.get()?.let { drug ->
            Prescription(
                prescriptionId = prescriptionId,
                price = prescriptionPrice.get(),
                daysSupply = prescriptionDays.get()?.toIntOrNull() ?: 0,
                drug = drug.copy(
                    genericOrBrand = when {
                        // The drug is copied with genericOrBrand set, so the Drug held in
                        // prescriptionDrug is left unchanged.
                        isGenericDrug.get() -> "Generic"
                        else -> "Brand"
                    }))
        }
    }

}
