package app.viewmodel;

import androidx.lifecycle.ViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.core.Koin;
import org.koin.core.KoinApplication;
import org.koin.core.KoinComponent;
import org.koin.core.scope.Scope;

import app.service.ParametersProvider;

/**
 * View model is a regular view model with utils for {@link ParametersProvider} service creation.
 */
public abstract class KoinViewModel extends ViewModel implements KoinComponent {
    /** Service resolved lazily from the root scope. */
    public final Lazy<ParametersProvider> serviceLazy;

    public KoinViewModel() {
        // getKoin throws IllegalStateException if the KoinApplication is unset, so this view model
        // cannot be built before Koin starts.
        Scope rootScope = getKoin().getRootScope();
        // Only the root scope is captured here; the ParametersProvider is looked up on the first
        // getService call.
        serviceLazy = LazyKt.lazy(new Function0<ParametersProvider>() {
            @Override
            public final ParametersProvider invoke() {
                return rootScope.get(Reflection.getOrCreateKotlinClass(ParametersProvider.class), null, null);
            }
        });
    }

    @Override
    public final Koin getKoin() {
        // Read on every call, so no Koin instance is cached by this view model.
        KoinApplication koinApplication = org.koin.core.context.GlobalContext.getOrNull();
        if (koinApplication == null) {
            throw new IllegalStateException("KoinApplication has not been started");
        }
        return koinApplication.getKoin();
    }

    /** Creates live event backed by the service. */
    public final <T> LiveEvent<T>  createMutableLiveData() {
        // Forces the lazy service lookup; both factories share the one provider held by
        // serviceLazy.
        return new LiveEvent<>(getService());
    }

    /** Creates live state backed by the service. */
    public final <T> LiveState<T>  createLiveData() {
        // Forces the lazy service lookup, so calling this from a subclass constructor resolves the
        // service at construction.
        return new LiveState<>(getService());
    }

    /** Same as {@link #createLiveData()}. */
    public final <T> LiveState<T> newLiveState() {
        return createLiveData();
    }

    /** Same as {@link #createMutableLiveData()}. */
    public final <T> LiveEvent<T> newLiveEvent() {
        return createMutableLiveData();
    }

    /** @return the service resolved from the root scope */
    public final ParametersProvider getService() {
        return serviceLazy.getValue();
    }
}
