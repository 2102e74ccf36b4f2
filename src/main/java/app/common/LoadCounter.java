package app.common;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.collections.ArraysKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.LifecycleOwner;
import app.viewmodel.RequestState;

public final class LoadCounter {

    public final List<LoadableRequest<?>> dependencies;
    /**
     * Starts at zero. AtomicInteger keeps concurrent increments and decrements from being lost.
     */
    public final AtomicInteger pendingCount;

    public LoadCounter(LoadableRequest<?>... loadableRequestArr) {
        this.dependencies = ArraysKt.toList(loadableRequestArr);
        this.states = Collections.emptyList();
        this.pendingCount = new AtomicInteger(0);
    }

    /** The view models' request states whose loads are counted. */
    public final List<RequestState<?>> states;

    /** A counter of the loads of the given request states. */
    public LoadCounter(RequestState<?>... requestStates) {
        this.dependencies = Collections.emptyList();
        this.states = ArraysKt.toList(requestStates);
        this.pendingCount = new AtomicInteger(0);
    }

    /**
     * Observes the loading of every dependency for {@code owner}: {@code onStart} runs when the
     * first load starts while none is pending, {@code onEnd} when the last pending one ends. One
     * spinner thus covers several loads that overlap.
     */
    @SuppressWarnings("unchecked")
    public final void observe(LifecycleOwner owner, Function0<Unit> onStart, Function0<Unit> onEnd) {
        final IncrementStep increment = new IncrementStep(this, onStart);
        final DecrementStep decrement = new DecrementStep(this, onEnd);
        for (LoadableRequest<?> request : dependencies) {
            request.observe(owner, null, increment, decrement, null);
        }
        for (RequestState<?> state : states) {
            state.getLoading().observe(owner, inProgress -> {
                if (Boolean.TRUE.equals(inProgress)) {
                    increment.invoke();
                } else {
                    decrement.invoke();
                }
            });
        }
    }
}
