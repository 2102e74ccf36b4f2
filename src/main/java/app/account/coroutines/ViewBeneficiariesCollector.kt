package app.account.coroutines

import app.viewmodel.RequestState
import com.zenrador.fismobile.repository.model.profile.Dependent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Takes each loaded list of the user's dependents into the beneficiaries screen state: the
 * dependent picker is offered only when there is someone to pick (dependentsVisible is true while
 * the list is empty, as the add screen sets it).
 */
class ViewBeneficiariesCollector(private val viewModel: ViewBeneficiariesViewModel) : (List<Dependent>) -> Unit {
    override fun invoke(dependents: List<Dependent>) {
        viewModel.setDependentsVisible(dependents.isEmpty())
    }
}

/** Hands every result of this request to [collector] until [scope] ends. */
fun <T> RequestState<T>.observe(scope: CoroutineScope, collector: (T) -> Unit) {
    val listener: (RequestState.Emission<T>) -> Unit = { emission ->
        if (emission is RequestState.Emission.Result) collector(emission.value)
    }
    addEmissionListener(listener)
    scope.coroutineContext[Job]?.invokeOnCompletion { removeEmissionListener(listener) }
}
