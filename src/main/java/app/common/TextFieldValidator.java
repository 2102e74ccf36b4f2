/*
 * Validates a text field against a regex and an extra predicate, and can attach an input mask to
 * the field. When mask formats are given, bind installs the input-mask library's listener. That
 * listener passes each completion flag and extracted value to a ValidationCombiner, which updates
 * the given validity flag and stores the value in lastValue. With no formats, bind attaches
 * nothing.
 */
package app.common;

import android.os.Handler;
import android.view.View;
import android.widget.EditText;

import zenvilio.ui.handlers.FocusChangeDispatcher;

import java.util.List;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import com.redmadrobot.inputmask.MaskedTextChangedListener;
import com.redmadrobot.inputmask.model.AffinityCalculationStrategy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

public final class TextFieldValidator extends TextFieldRule {

    public final Regex validator;

    public final Function1<String, Boolean> condition;
    public final ObservableField<String> lastValue;

    public final List<String> formats;

    public TextFieldValidator(String key, List<String> formats, Regex validator, Function1<? super String, Boolean> condition) {
        super(key);
        this.formats = formats;
        this.validator = validator;
        this.condition = (Function1<String, Boolean>) condition;
        this.lastValue = new ObservableField<>();
    }

    @Override
    public final void bind(EditText editText, ObservableBoolean valid) {
        ValidationCombiner validationCombiner = new ValidationCombiner(valid, this);
        Handler handler = FragmentKt.mainHandler;
        List<String> formats = this.formats;
        // With an empty format list the field stays unmasked and valid is left unchanged;
        // otherwise the first format is the primary mask and the rest are alternatives ranked over
        // the whole string.
        if (!formats.isEmpty()) {
            // Read before setOnFocusChangeListener replaces it below.
            View.OnFocusChangeListener onFocusChangeListener = editText.getOnFocusChangeListener();
            String primaryFormat = CollectionsKt.first(formats);
            FormattedValueListener valueListener = new FormattedValueListener(validationCombiner);
            List affineFormats = CollectionsKt.drop((Iterable) formats, 1);
            AffinityCalculationStrategy strategy = AffinityCalculationStrategy.WHOLE_STRING;
            MaskedTextChangedListener a2 = new MaskedTextChangedListener(primaryFormat, affineFormats, strategy, editText, valueListener);
            editText.addTextChangedListener(a2);
            editText.setOnFocusChangeListener(a2);
            // Read back to get the listener actually in place after the mask listener was set.
            View.OnFocusChangeListener onFocusChangeListener2 = editText.getOnFocusChangeListener();
            // Keep a focus listener that was installed before the mask listener
            if (onFocusChangeListener != null && !Intrinsics.areEqual(onFocusChangeListener, onFocusChangeListener2)) {
                List listeners = CollectionsKt.listOf(new View.OnFocusChangeListener[]{onFocusChangeListener2, onFocusChangeListener});
                // The dispatcher receives the mask listener first and the earlier listener second.
                editText.setOnFocusChangeListener(new FocusChangeDispatcher(3, listeners));
            }
        }
    }

    @Override
    public final boolean isValid(String value) {
        // Both the regex and the predicate must accept the value; on the masked path,
        // ValidationCombiner uses the mask's completion flag in place of the regex.
        return this.validator.matches(value) && ((Boolean) this.condition.invoke(value)).booleanValue();
    }
}
