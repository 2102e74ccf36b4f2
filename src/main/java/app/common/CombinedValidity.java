/*
 * An observable flag whose value is worked out on every read: it is true only once the form's
 * touched flag is set and its error collection is empty.
 */
package app.common;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import java.util.Collection;

public final class CombinedValidity extends ObservableBoolean {
    public final ValidatedField<Object> form;

    public CombinedValidity(final ValidatedField<Object> form, final Observable[] deps) {
        // Each given observable is registered so that a change in it notifies this flag's
        // listeners; the stored boolean is ignored because get() recomputes.
        super(deps);
        this.form = form;
    }

    @Override
    public final boolean get() {
        final boolean notTouched = !this.form.touchedFlag.get();
        final Collection errors = (Collection) this.form.errorState.get();
        return !notTouched && errors.isEmpty();
    }
}
