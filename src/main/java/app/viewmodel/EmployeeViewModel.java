/*
 * View model that exposes the current employee's first name, read from the shared service on first
 * access, and an observable for employee data.
 */
package app.viewmodel;

import androidx.databinding.ObservableField;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class EmployeeViewModel extends KoinViewModel {
    /** Current employee first name lazy. */
    public final Lazy<Object> employeeFirstName = LazyKt.lazy(new Function0<Object>() {
        @Override
        public final Object invoke() {
            // The service, and then the employee, are resolved only when the lazy value is first
            // read; later reads return the cached name.
            return EmployeeViewModel.this.getService().getEmployee().getEmployeeFirstName();
        }
    });
    public final ObservableField<Object> employeeObservable;

    public EmployeeViewModel() {
        LazyKt.lazy(new Function0<Object>() {
            @Override
            public final Object invoke() {
                return EmployeeViewModel.this.getService().getEmployee();
            }
        });
        // The observable starts holding nothing until a caller sets it.
        this.employeeObservable = new ObservableField<>();
    }
}
