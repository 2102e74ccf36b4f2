/*
 * Focus listener that swaps a text field's transformation: HideReturnsTransformationMethod while
 * focused, LastFourVisibleTransformation once focus leaves. Mode 0 and the other modes do the same
 * work and differ only in which screen class's static field they read.
 */
package app.ui.actions;

import android.text.method.HideReturnsTransformationMethod;
import android.view.View;
import android.widget.TextView;

import app.common.LastFourVisibleTransformation;

import com.zenrador.fismobile.fragment.opportunities.OpportunityViewAccountFragment;
import com.zenrador.fismobile.fragment.profile.EditProfileFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PasswordVisibilityFocusListener implements View.OnFocusChangeListener {
    public final int mode;
    public final TextView view;

    /**
     * Mode picks the branch. The view passed to onFocusChange is ignored, and the stored TextView
     * is changed instead.
     */
    public PasswordVisibilityFocusListener(TextView textView, int i) {
        this.mode = i;
        this.view = textView;
    }

    // Shows the plain text while focused, masks it otherwise
    @Override
    public final void onFocusChange(View view, boolean z) {
        switch (this.mode) {
            case 0:
                int defaultInt = OpportunityViewAccountFragment.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(this.view, "$it");

                // HideReturnsTransformationMethod only hides carriage-return characters, so the
                // full text shows while editing.
                this.view.setTransformationMethod(
                        z ? HideReturnsTransformationMethod.getInstance() : LastFourVisibleTransformation.instance
                );
                break;

            default:
                int defaultIndex = EditProfileFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this.view, "$it");
                this.view.setTransformationMethod(
                        z ? HideReturnsTransformationMethod.getInstance() : LastFourVisibleTransformation.instance
                );
                break;
        }
    }
}
