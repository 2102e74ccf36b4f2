/*
 * One editor-action listener serves two screens, and the type given at construction picks which
 * one. With type 0 the target is a forgot-username binding, and the keyboard Done action clicks
 * its submit button. With any other type the target is the transactions fragment, and the Search
 * action clicks its search button. The method returns true only when a click was actually
 * performed, so every other action id goes back to the default keyboard handling.
 */
package app.signin.nav;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.databinding.ForgotUsernameBinding;
import app.databinding.TransactionsBinding;

import com.zenrador.fismobile.fragment.login.ForgotUsernameFragment;
import com.zenrador.fismobile.fragment.transactions.TransactionsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class EditorActionHandler implements TextView.OnEditorActionListener {

    /**
     * Picks the branch in onEditorAction: 0 for the forgot-username form, anything else for
     * transactions.
     */
    public final int type;

    /**
     * Must be a ForgotUsernameBinding when type is 0 and a TransactionsFragment otherwise, or the
     * cast in onEditorAction throws.
     */
    public final Object target;

    public EditorActionHandler(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override // TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView tv, int actionId, KeyEvent event) {
        int i = type;
        Object obj = target;
        boolean handled = false;
        switch (i) {
            case 0:
                ForgotUsernameBinding binding = (ForgotUsernameBinding) obj;
                int defaultFlags = ForgotUsernameFragment.defaultFlags;
                // Throws if the binding is null, before the action id is even looked at.
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // The result of performClick becomes the return value, so Done counts as
                    // handled only when the click went through.
                    handled = binding.submitButton.performClick();
                }
                return handled;
            default:
                TransactionsFragment transactionsFragment = (TransactionsFragment) obj;
                int defaultIndex = TransactionsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(transactionsFragment, "this$0");
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    TransactionsBinding transactionsBinding = transactionsFragment.binding;
                    // A null binding or button leaves handled false, so the Search key falls
                    // through to default handling.
                    if (transactionsBinding != null) {
                        View searchButton = transactionsBinding.searchButton;
                        if (searchButton != null) {
                            handled = searchButton.performClick();
                        }
                    }
                }
                return handled;
        }
    }

}
