/*
 * Adapts a plain observer to a stream of ConsumableValue wrappers: it forwards a wrapper's value
 * only if no observer has taken it yet, and it marks the wrapper as taken first.
 */
package app.common;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class SingleConsumeObserver<T> implements Observer {

    public final Observer<? super T> observer;

    public SingleConsumeObserver(Observer<? super T> observer) {
        this.observer = observer;
    }

    @Override
    public final void onChanged(Object obj) {
        ConsumableValue consumableValue = (ConsumableValue) obj;
        if (consumableValue.consumed) {
            return;
        }
        // The flag lives on the shared wrapper and is set before the value is forwarded, so any
        // other observer, and any later redelivery of the same wrapper, finds it set and skips.
        consumableValue.consumed = true;
        this.observer.onChanged((T) consumableValue.value);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SingleConsumeObserver)) {
            return false;
        }
        // Equality and hash follow the wrapped observer, so two wrappers of the same observer
        // count as equal.
        return Intrinsics.areEqual(this.observer, ((SingleConsumeObserver) obj).observer);
    }

    @Override
    public final int hashCode() {
        return this.observer.hashCode();
    }

    @Override
    public final String toString() {
        return "SingleConsumeObserver(observer=" + this.observer + ')';
    }
}
