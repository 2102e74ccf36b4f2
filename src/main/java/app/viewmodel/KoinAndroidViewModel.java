package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;
import org.koin.core.Koin;
import org.koin.core.KoinApplication;
import org.koin.core.KoinComponent;
import org.koin.core.scope.Scope;

import app.service.ParametersProvider;

/**
 * View model is an android view model with utils for {@link ParametersProvider} service creation.
 */
public abstract class KoinAndroidViewModel extends AndroidViewModel implements KoinComponent {
    /** Service resolved lazily from the root scope. */
    public final Lazy<ParametersProvider> serviceLazy;

    public KoinAndroidViewModel(@NotNull Application application) {
        // Java requires the super call first, so the null check on application runs after it.
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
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

    /** Creates live state backed by the service. */
    public final <T> LiveState<T> createLiveData() {
        // Forces the lazy service lookup, so calling this from a subclass constructor resolves the
        // service at construction.
        return new LiveState<>(getService());
    }

    /** Same as {@link #createLiveData()}. */
    public final <T> LiveState<T> createMutableLiveData() {
        return createLiveData();
    }

    /** Same as {@link #createLiveData()}. */
    public final <T> LiveState<T> newLiveState() {
        return createLiveData();
    }

    /** Creates a live event backed by the service. */
    public final <T> LiveEvent<T> newLiveEvent() {
        return new LiveEvent<>(getService());
    }

    /** @return the service resolved from the root scope */
    public final ParametersProvider getService() {
        return serviceLazy.getValue();
    }
}
