/*
 * Ends one tracked load for a LoadCounter. Each call lowers the counter's shared pending count,
 * and the callback runs only when the count reaches exactly zero.
 */
package app.common;

import com.zenrador.fismobile.fragment.profile.HideSpinnerReference;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DecrementStep extends Lambda implements Function0 {

    public final LoadCounter owner;
    public final Function0<Unit> callback;

    public DecrementStep(LoadCounter loadCounter, HideSpinnerReference hideSpinnerReference) {
        super(0);
        this.owner = loadCounter;
        this.callback = hideSpinnerReference;
    }

    /** A step of {@code loadCounter} that calls {@code callback} (which may be null). */
    public DecrementStep(LoadCounter loadCounter, Function0<Unit> callback) {
        super(0);
        this.owner = loadCounter;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // decrementAndGet tests the new value: with two loads pending, the first call leaves 1 and
        // the second reaches 0 and fires the callback; one more call would go to -1 without
        // firing.
        if (this.owner.pendingCount.decrementAndGet() == 0) {
            Function0<Unit> callback = this.callback;
            if (callback != null) {
                callback.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
