package app.common;

import android.os.Handler;
import android.view.View;
import android.widget.EditText;

import zenvilio.ui.handlers.FocusChangeDispatcher;

import java.util.List;

/**
 * Masked-input rule. isValid needs both the validator and the condition. While the user types, the
 * mask listener reports through ValidationCombiner, which also stores the extracted value in
 * lastValue.
 */
public final class TextFieldValidator extends TextFieldRule {

    public final vg.d_2 validator;

    public final he.l_2<String, Boolean> condition;
    public final androidx.databinding.q_2<String> lastValue;

    public final List<String> formats;

    public TextFieldValidator(String key, List<String> formats, vg.d_2 validator, he.l_2<? super String, Boolean> condition) {
        super(key);
        this.formats = formats;
        this.validator = validator;
        this.condition = (he.l_2<String, Boolean>) condition;
        this.lastValue = new androidx.databinding.q_2<>();
    }

    @Override
    public final void bind(EditText editText, androidx.databinding.o_2 valid) {
        ValidationCombiner validationCombiner = new ValidationCombiner(valid, this);
        Handler handler = FragmentKt.mainHandler;
        List<String> formats = this.formats;
        // With no formats, nothing is attached and bind leaves valid unchanged.
        if (!formats.isEmpty()) {
            // Read this before the mask listener replaces it, or the earlier focus listener would
            // be lost.
            View.OnFocusChangeListener onFocusChangeListener = editText.getOnFocusChangeListener();
            String primaryFormat = xd.v_2.I(formats);
            FormattedValueListener valueListener = new FormattedValueListener(validationCombiner);
            List affineFormats = xd.v_2.E((Iterable) formats);
            pd.b_2 strategy = pd.b_2.WHOLE_STRING;
            od.a_2 a2 = new od.a_2(primaryFormat, affineFormats, strategy, editText, valueListener);
            editText.addTextChangedListener(a2);
            editText.setOnFocusChangeListener(a2);
            View.OnFocusChangeListener onFocusChangeListener2 = editText.getOnFocusChangeListener();
            // Keep a focus listener that was installed before the mask listener
            if (onFocusChangeListener != null && !ie.k_2.a(onFocusChangeListener, onFocusChangeListener2)) {
                // The mask listener comes first in the list and the earlier listener second.
                List listeners = lg.v_2.h(new View.OnFocusChangeListener[]{onFocusChangeListener2, onFocusChangeListener});
                editText.setOnFocusChangeListener(new FocusChangeDispatcher(3, listeners));
            }
        }
    }

    @Override
    public final boolean isValid(String value) {
        return this.validator.a(value) && ((Boolean) this.condition.l(value)).booleanValue();
    }
}
