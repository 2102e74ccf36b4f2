package app.account

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.LifecycleOwner
import app.account.coroutines.CoveragePeriodViewModel
import app.account.coroutines.IntervalTrackerViewModel
import app.account.coroutines.LoadingStateHolder
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf

// Builds the view model parameters from the host's state.
class TemplateStateProvider(private val host: AccountHsaAdvanceHost) : () -> DefinitionParameters {
    override fun invoke(): DefinitionParameters {
        // stateOrError is read on each invocation, so the parameters reflect the host's state when
        // this is called, not when the provider was built.
        return parametersOf(host.stateOrError)
    }
}

// Builds the view model parameters from the host's state.
class SecondaryStateProvider(private val host: AccountHsaAdvanceHost) : () -> DefinitionParameters {
    override fun invoke(): DefinitionParameters {
        return parametersOf(host.stateOrError)
    }
}

/**
 * Keeps no state; pairing each start with a finish is left to the caller.
 */
class StartLoadingFunction(private val loadingState: LoadingStateHolder) : () -> Unit {
    override fun invoke() {
        loadingState.startLoading()
    }
}

class FinishLoadingFunction(private val loadingState: LoadingStateHolder) : () -> Unit {
    override fun invoke() {
        loadingState.finishLoading()
    }
}

/**
 * Same forwarding as StartLoadingFunction, with no count of nested starts.
 */
class StartLoadingCallback(private val loadingState: LoadingStateHolder) : () -> Unit {
    override fun invoke() {
        loadingState.startLoading()
    }
}

class FinishLoadingCallback(private val loadingState: LoadingStateHolder) : () -> Unit {
    override fun invoke() {
        loadingState.finishLoading()
    }
}

// The hosting activity owns the shared view models.
class ActivityStoreOwnerProvider(private val fragment: Fragment) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        // The cast throws if activity is null, so this must only run while the fragment is
        // attached.
        return fragment.activity as ViewModelStoreOwner
    }
}

class ActivityViewModelProvider(
    private val fragment: Fragment,
    private val provider: () -> ViewModelStoreOwner
) : () -> LoadingStateHolder {
    override fun invoke(): LoadingStateHolder {
        return fragment.getSharedViewModel(LoadingStateHolder::class, null, provider, null)
    }
}

class OwnerViewModelProvider(
    private val owner: LifecycleOwner,
    private val provider: () -> DefinitionParameters
) : () -> CoveragePeriodViewModel {
    override fun invoke(): CoveragePeriodViewModel {
        return owner.getViewModel(CoveragePeriodViewModel::class, null, provider)
    }
}

class OwnerSecondaryViewModelProvider(
    private val owner: LifecycleOwner,
    private val provider: () -> DefinitionParameters
) : () -> IntervalTrackerViewModel {
    override fun invoke(): IntervalTrackerViewModel {
        return owner.getViewModel(IntervalTrackerViewModel::class, null, provider)
    }
}
