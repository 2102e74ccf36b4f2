package dependent

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.profile.ProfileViewModel
import com.flexsave.fismobile.R
import com.zenrador.fismobile.repository.model.profile.EmployeeRelationEnum
import org.koin.core.context.GlobalContext

/**
 * The choices the dependent editor's pickers offer: the relationships a dependent can have to the
 * employee and the US states (from R.array.states, entries "code|name"; the leading "Select a
 * state" entry without a code is left out).
 */
class DependentLookup(context: Context) {

    /** A state: [code] is what the form stores, [name] what the picker shows. */
    data class State(val code: String, val name: String) {
        override fun toString(): String = name
    }

    val relationships: LiveData<List<EmployeeRelationEnum>> =
        MutableLiveData(EmployeeRelationEnum.values().toList())

    val states: List<State> = context.resources.getStringArray(R.array.states)
        .map { it.split("|") }
        .filter { it.size == 2 && it[0].isNotEmpty() }
        .map { State(it[0], it[1]) }
}

/** The dependent editor's picker choices, read with the application's context. */
val ProfileViewModel.lookup: DependentLookup
    get() = DependentLookup(GlobalContext.get().koin.get<Context>())
