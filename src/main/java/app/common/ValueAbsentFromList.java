/*
 * A flag that is true while a given error string is absent from the form's current error list. It
 * is recomputed on each read; the constructor's dependencies only drive change notifications.
 */
package app.common;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ValueAbsentFromList extends ObservableBoolean {
    public final ValidatedField<Object> form;
    public final String value;

    public ValueAbsentFromList(final ValidatedField<Object> form, final String value, final Observable[] deps) {
        super(deps);
        this.form = form;
        this.value = value;
    }

    /**
     * False as soon as any error string matches value under Intrinsics.areEqual.
     */
    @Override
    public final boolean get() {
        final Iterable errors = (Iterable)((List)this.form.errorState.get());
        // For a List this test reaches the loop whenever the list has elements; an empty list goes
        // straight to true.
        if (
            !(errors instanceof Collection) ||
                !(((Collection) errors).isEmpty())
        ) {
            for (final Object element : errors) {
                final String it = (String)element;
                // Intrinsics.areEqual lets a null value match a null entry.
                if (Intrinsics.areEqual(it, this.value)) return false;
            }
        }
        return true;
    }
}
