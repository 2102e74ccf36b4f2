/*
 * Adapts input-mask text change events into a three-argument callback, passing on the completion
 * flag, the extracted raw value and the formatted display value unchanged.
 */
package app.common;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import com.redmadrobot.inputmask.MaskedTextChangedListener;

import kotlin.Unit;

public final class FormattedValueListener implements MaskedTextChangedListener.ValueListener {
    public final Function3<Boolean, String, String, Unit> callback;

    public FormattedValueListener(ValidationCombiner validationCombiner) {
        this.callback = validationCombiner;
    }

    @Override
    public final void onTextChanged(boolean isValid, String str, String str2) {
        // Both strings are required, so a null from the mask library throws before the callback
        // runs.
        Intrinsics.checkNotNullParameter(str, "extractedValue");
        Intrinsics.checkNotNullParameter(str2, "formattedValue");

        // The callback is fixed at construction, so a null combiner means every event is dropped
        // here.
        if (this.callback != null) {
            callback.invoke(isValid, str, str2);
        }
    }
}
