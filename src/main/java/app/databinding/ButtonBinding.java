/*
 * Abstract binding that holds one button and watches no observable fields. Its constructor takes
 * the root first and the component last.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonBinding extends ViewDataBinding {
    public static final int STATE_IDLE = 0;
    public final Button button;

    public ButtonBinding(View root, Button button, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.button = button;
    }
}
