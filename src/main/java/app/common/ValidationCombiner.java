/*
 * Callback that the input mask calls with a completion flag and the extracted value. The field
 * counts as valid only when the mask is complete and the validator's condition accepts the value,
 * and the value is saved in lastValue.
 */
package app.common;

import androidx.databinding.ObservableBoolean;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class ValidationCombiner extends Lambda implements Function3 {
    public final ObservableBoolean valid;
    public final TextFieldValidator owner;

    public ValidationCombiner(ObservableBoolean valid, TextFieldValidator textFieldValidator) {
        super(3);
        this.valid = valid;
        this.owner = textFieldValidator;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        String extractedValue = (String) obj2;
        ObservableBoolean valid = this.valid;
        TextFieldValidator textFieldValidator = this.owner;
        // For example, a complete mask whose value the condition rejects sets valid to false, and
        // an incomplete mask sets it to false without any check of the value.
        valid.set(booleanValue && ((Boolean) textFieldValidator.condition.invoke(extractedValue)).booleanValue());
        textFieldValidator.lastValue.set(extractedValue);
        return Unit.INSTANCE;
    }
}
