/*
 * Abstract binding exposing a label text and a value text for one row, with no bound variables and
 * no watched observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends ViewDataBinding {
    public static final int STATE_IDLE = 0;
    public final TextView labelView;
    public final TextView valueView;

    public TextPairBinding(Object bindingComponent, View root,
                           TextView labelView, TextView valueView) {
        super(bindingComponent, root, 0);
        this.labelView = labelView;
        this.valueView = valueView;
    }
}
