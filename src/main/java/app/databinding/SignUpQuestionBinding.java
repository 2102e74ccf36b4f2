/*
 * Abstract binding for one sign-up question row. It exposes a selected-item view, a free-text
 * input and a spinner, with no bound variables.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.AlwaysSelectableSpinner;
import com.zenrador.fismobile.view.signup.SignUpQuestionSelectedItem;

public abstract class SignUpQuestionBinding extends ViewDataBinding {
    public static final int STATE_IDLE = 0;
    public final SignUpQuestionSelectedItem item;
    public final EditText textInput;
    public final AlwaysSelectableSpinner spinner;

    public SignUpQuestionBinding(Object bindingComponent, View root,
                                 SignUpQuestionSelectedItem item, EditText textInput, AlwaysSelectableSpinner spinner) {
        // No observable fields are watched, so nothing here triggers a rebind on its own.
        super(bindingComponent, root, 0);
        this.item = item;
        this.textInput = textInput;
        this.spinner = spinner;
    }
}
