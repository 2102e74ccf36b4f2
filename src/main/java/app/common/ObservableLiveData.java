package app.common;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;
import androidx.lifecycle.MutableLiveData;

public final class ObservableLiveData<T extends BaseObservable> extends MutableLiveData<T> {
    public ObservableLiveData(final T t9) {
        super(t9);
        // Any property change, whatever its propertyId, passes the current value back through postValue,
        // so observers get the same object again.
        t9.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public final void onPropertyChanged(Observable sender, int propertyId) {
                ObservableLiveData<T> observableLiveData = ObservableLiveData.this;
                observableLiveData.postValue(observableLiveData.getValue());
            }
        });
    }
}
