/*
 * Wraps each value that is set or posted in a ConsumableValue held by an inner LiveData, so a
 * given value reaches observers at most once, even when LiveData replays the latest value to a new
 * or restarted observer. Caller observers are wrapped in SingleConsumeObserver and attached to the
 * inner source. A weak map from each caller observer to its wrapper lets removeObserver find the
 * wrapper and detach it.
 */
package app.common;

import app.accountactivity.calc.AppHelpers;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public final class ConsumableLiveData<T> extends MutableLiveData<T> {
    /**
     * Holds the real values; setValue and postValue are overridden and never call the base
     * versions, so this object's own stored value is never set and getValue reads from here.
     */
    public final MutableLiveData<ConsumableValue<T>> source = new MutableLiveData<>();
    /**
     * Weak keys let a caller observer that is no longer used be collected; the source keeps its
     * wrapper alive for as long as the wrapper stays attached.
     */
    public final WeakHashMap<Observer<? super T>, WeakReference<SingleConsumeObserver<T>>> observerMap = new WeakHashMap<>();

    @Override
    public final T getValue() {
        ConsumableValue<T> consumableValue = this.source.getValue();
        if (consumableValue != null) {
            return consumableValue.value;
        }
        return null;
    }

    @Override
    public final void observe(LifecycleOwner lifecycleOwner, Observer<? super T> observer) {
        // A second observer only triggers a warning through ensureNotBlank and is still
        // registered; whichever wrapper runs first marks the value consumed, so the others skip
        // it.
        if (this.source.hasObservers()) {
            AppHelpers.ensureNotBlank(this, "Registering multiple observers - only unpredictable one will be notified!");
        }
        SingleConsumeObserver<T> singleConsumeObserver = new SingleConsumeObserver<>(observer);
        this.source.observe(lifecycleOwner, singleConsumeObserver);
        // Only the first wrapper recorded for an observer is kept in the map.
        if (this.observerMap.get(observer) == null) {
            this.observerMap.put(observer, new WeakReference<>(singleConsumeObserver));
        }
    }

    /** Observes the commands (values consumed once) sent on this LiveData; same as observe. */
    public final void observeCmd(LifecycleOwner lifecycleOwner, Observer<? super T> observer) {
        observe(lifecycleOwner, observer);
    }

    @Override
    public final void observeForever(Observer<? super T> observer) {
        if (this.source.hasObservers()) {
            AppHelpers.ensureNotBlank(this, "Registering multiple observers - only unpredictable one will be notified!");
        }
        SingleConsumeObserver<T> singleConsumeObserver = new SingleConsumeObserver<>(observer);
        this.source.observeForever(singleConsumeObserver);
        if (this.observerMap.get(observer) == null) {
            this.observerMap.put(observer, new WeakReference<>(singleConsumeObserver));
        }
    }

    @Override
    public final void removeObserver(Observer<? super T> observer) {
        WeakReference<SingleConsumeObserver<T>> weakReference = this.observerMap.remove(observer);
        if (weakReference != null) {
            SingleConsumeObserver<T> singleConsumeObserver = weakReference.get();
            if (singleConsumeObserver != null) {
                this.source.removeObserver(singleConsumeObserver);
            }
        }
    }

    @Override
    public final void postValue(T value) {
        // Each post wraps the value right away, so even a value equal to the previous one becomes
        // a new, unconsumed event.
        this.source.postValue(new ConsumableValue<>(value));
    }

    @Override
    public final void setValue(T value) {
        this.source.setValue(new ConsumableValue<>(value));
    }
}
