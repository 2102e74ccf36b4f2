/*
 * An observable list of labels for the rules that currently fail, computed on every read from the
 * field's rule map. The constructor's dependencies only trigger change notifications.
 */
package app.common;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import java.util.ArrayList;
import java.util.Map;
import kotlin.collections.CollectionsKt;

public final class ErrorMessageList extends ObservableField {
    public final ValidatedField<Object> fields;

    public ErrorMessageList(final ValidatedField<Object> fields, final Object[] deps) {
        super((Observable[]) deps);
        this.fields = fields;
    }

    @Override
    public final Object get() {
        // Keeps the entries whose validity flag is false, in the map's iteration order; an empty
        // map, or a map where every rule passes, gives an empty list.
        Iterable entries = this.fields.rules.entrySet();
        ArrayList failedEntries = new ArrayList();
        for (Object element : entries) {
            Map.Entry it = (Map.Entry) element;
            if (!((ObservableBoolean) it.getValue()).get())
                failedEntries.add(element);
        }
        // Sized to the number of failures; each failed rule key adds its label, so two failing
        // rules give a two-element list.
        ArrayList labels = new ArrayList(CollectionsKt.collectionSizeOrDefault(failedEntries, 10));
        for (Object item : failedEntries) {
            Map.Entry entry = (Map.Entry) item;
            String label = ((InputFieldBinding) entry.getKey()).getLabel();
            labels.add(label);
        }
        return labels;
    }
}
