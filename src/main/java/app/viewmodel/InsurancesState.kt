package app.viewmodel

import androidx.databinding.ObservableField
import com.zenrador.fismobile.repository.model.provider.Location

/** The location a care search result is shown for, which its directions lead to. */
class InsurancesState @JvmOverloads constructor(location: Location? = null) {
    @JvmField
    val location = ObservableField<Location>(location)
}
