/*
 * Changes how an EditText's text is displayed as focus changes. While the field is focused,
 * HideReturnsTransformationMethod shows the text as entered. When focus leaves, the text is
 * displayed through LastFourVisibleTransformation.INSTANCE. Types 0, 1 and every other value run
 * the same two steps, so the type never changes the result.
 */
package app.account;

import android.text.method.HideReturnsTransformationMethod;
import android.view.View;
import android.widget.EditText;

import com.zenrador.fismobile.fragment.account.AddBeneficiaryFragment;
import com.zenrador.fismobile.fragment.opportunities.OpportunityWithdrawalAccountFragment;
import com.zenrador.fismobile.fragment.profile.ProfileWithdrawalAccountFragment;

import app.common.LastFourVisibleTransformation;
import kotlin.jvm.internal.Intrinsics;

public final class PasswordVisibilityFocusListener implements View.OnFocusChangeListener
{
    /**
     * Only picks a switch branch; all branches set the transformation the same way.
     */
    public final int type;
    public final EditText editText;

    /** A listener of type 0; every type treats the field the same way. */
    public PasswordVisibilityFocusListener(final EditText editText) {
        this(editText, 0);
    }

    public PasswordVisibilityFocusListener(final EditText editText, final int type) {
        this.type = type;
        this.editText = editText;
    }

    @Override
    public final void onFocusChange(final View view, final boolean b) {
        final int type = this.type;
        final EditText editText = this.editText;
        switch (type) {
            default: {
                final int defaultFlag = ProfileWithdrawalAccountFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(editText, "$it");
                // b is the new focus state. A transformation method changes only how the text is
                // displayed, not the text the EditText holds.
                editText.setTransformationMethod(b ? HideReturnsTransformationMethod.getInstance() : LastFourVisibleTransformation.INSTANCE);
                break;
            }
            case 1: {
                final int defaultFlag2 = OpportunityWithdrawalAccountFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(editText, "$it");
                editText.setTransformationMethod(b ? HideReturnsTransformationMethod.getInstance() : LastFourVisibleTransformation.INSTANCE);
                break;
            }
            case 0: {
                final int default_INDEX = AddBeneficiaryFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(editText, "$it");
                editText.setTransformationMethod(b ? HideReturnsTransformationMethod.getInstance() : LastFourVisibleTransformation.INSTANCE);
                break;
            }
        }
    }
}
