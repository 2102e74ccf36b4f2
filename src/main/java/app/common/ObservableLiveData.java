package app.common;

public final class ObservableLiveData<T extends androidx.databinding.a_2> extends androidx.lifecycle.a0_2<T> {
    public ObservableLiveData(final T t9) {
        super(t9);
        // Any property change, whatever its propertyId, passes the current value back through j,
        // so observers get the same object again.
        t9.addOnPropertyChangedCallback(new androidx.databinding.l_2.a_2() {
            @Override
            public final void d(int propertyId, androidx.databinding.l_2 sender) {
                ObservableLiveData<T> observableLiveData = ObservableLiveData.this;
                observableLiveData.j(observableLiveData.d());
            }
        });
    }
}
