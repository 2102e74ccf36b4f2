package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import findcare.CareParticipantViewModel;
import com.zenrador.fismobile.view.common.ArrowedContainerView;

/**
 * Holds three arrowed containers and a text input for a CareParticipantViewModel kept in mDetails.
 * The last super argument is 5 here, where the sibling bindings pass 0.
 */
public abstract class ArrowedFieldsBinding extends ViewDataBinding {
    public static final int STATE_IDLE = 0;
    public CareParticipantViewModel mDetails;
    public final ArrowedContainerView arrowedFirst;
    public final ArrowedContainerView arrowedSecond;
    public final ArrowedContainerView arrowedThird;
    public final EditText inputText;

    public ArrowedFieldsBinding(Object bindingComponent, View root,
                                ArrowedContainerView arrowedFirst, ArrowedContainerView arrowedSecond, ArrowedContainerView arrowedThird, EditText inputText) {
        super(bindingComponent, root, 5);
        this.arrowedFirst = arrowedFirst;
        this.arrowedSecond = arrowedSecond;
        this.arrowedThird = arrowedThird;
        this.inputText = inputText;
    }

    public abstract void setDetails(CareParticipantViewModel details);
}
