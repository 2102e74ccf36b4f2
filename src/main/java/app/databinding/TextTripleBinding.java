/*
 * Abstract binding exposing label, value and detail texts for one row, with no variables and no
 * watched observable fields. Its constant is named STATE_NONE where the sibling bases use
 * STATE_IDLE.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextTripleBinding extends ViewDataBinding {
    public static final int STATE_NONE = 0;
    public final TextView labelView;
    public final TextView valueView;
    public final TextView detailView;

    public TextTripleBinding(Object bindingComponent, View root,
                             TextView labelView, TextView valueView, TextView detailView) {
        super(bindingComponent, root, 0);
        this.labelView = labelView;
        this.valueView = valueView;
        this.detailView = detailView;
    }
}
