/*
 * Starts one tracked load for a LoadCounter. Each call raises the counter's shared pending count,
 * and the callback runs only when the count was zero beforehand, that is, on the first of several
 * overlapping loads.
 */
package app.common;

import com.zenrador.fismobile.fragment.profile.ShowSpinnerReference;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IncrementStep extends Lambda implements Function0 {

    public final LoadCounter owner;
    public final Function0<Unit> callback;

    public IncrementStep(LoadCounter loadCounter, ShowSpinnerReference showSpinnerReference) {
        super(0);
        this.owner = loadCounter;
        this.callback = showSpinnerReference;
    }

    /** A step of {@code loadCounter} that calls {@code callback} (which may be null). */
    public IncrementStep(LoadCounter loadCounter, Function0<Unit> callback) {
        super(0);
        this.owner = loadCounter;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // getAndIncrement returns the old value, so from 0 the first call fires the callback and
        // moves the count to 1, while a second call before any decrement moves it from 1 to 2
        // without firing.
        if (this.owner.pendingCount.getAndIncrement() == 0) {
            Function0<Unit> callback = this.callback;
            if (callback != null) {
                callback.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
