package app.common;

import app.accountactivity.calc.AppHelpers;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

/**
 * Each value is wrapped in a fresh ConsumableValue, so every set is delivered once even when it
 * equals the previous value.
 */
public final class ConsumableLiveData<T> extends androidx.lifecycle.a0_2<T> {
    public final androidx.lifecycle.a0_2<ConsumableValue<T>> source = new androidx.lifecycle.a0_2<>();
    public final WeakHashMap<androidx.lifecycle.b0_2<? super T>, WeakReference<SingleConsumeObserver<T>>> observerMap = new WeakHashMap<>();

    @Override
    public final T d() {
        ConsumableValue<T> consumableValue = this.source.d();
        if (consumableValue != null) {
            return consumableValue.value;
        }
        return null;
    }

    @Override
    public final void e(androidx.lifecycle.u_2 lifecycleOwner, androidx.lifecycle.b0_2<? super T> observer) {
        // Only warns; registration still proceeds. The consumed flag lets just one wrapper receive
        // each value.
        if (this.source.b.j > 0) {
            AppHelpers.ensureNotBlank(this, "Registering multiple observers - only unpredictable one will be notified!");
        }
        SingleConsumeObserver<T> singleConsumeObserver = new SingleConsumeObserver<>(observer);
        this.source.e(lifecycleOwner, singleConsumeObserver);
        // Only the first wrapper per observer is recorded. Weak keys and values let entries
        // disappear along with their observer.
        if (this.observerMap.get(observer) == null) {
            this.observerMap.put(observer, new WeakReference<>(singleConsumeObserver));
        }
    }

    @Override
    public final void f(androidx.lifecycle.b0_2<? super T> observer) {
        if (this.source.b.j > 0) {
            AppHelpers.ensureNotBlank(this, "Registering multiple observers - only unpredictable one will be notified!");
        }
        SingleConsumeObserver<T> singleConsumeObserver = new SingleConsumeObserver<>(observer);
        this.source.f(singleConsumeObserver);
        if (this.observerMap.get(observer) == null) {
            this.observerMap.put(observer, new WeakReference<>(singleConsumeObserver));
        }
    }

    @Override
    public final void i(androidx.lifecycle.b0_2<? super T> observer) {
        // Does nothing for an observer never registered here or whose wrapper has been collected.
        WeakReference<SingleConsumeObserver<T>> weakReference = this.observerMap.get(observer);
        if (weakReference != null) {
            SingleConsumeObserver<T> singleConsumeObserver = weakReference.get();
            if (singleConsumeObserver != null) {
                this.source.i(singleConsumeObserver);
            }
        }
    }

    @Override
    public final void j(T value) {
        this.source.j(new ConsumableValue<>(value));
    }

    @Override
    public final void k(T value) {
        this.source.k(new ConsumableValue<>(value));
    }
}
