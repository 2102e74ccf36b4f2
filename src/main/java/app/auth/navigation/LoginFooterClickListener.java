/*
 * Click listener for the challenge fragment whose kind picks one of three actions: launching a
 * contact-submit coroutine on the challenge view model, or navigating to the login-problems or
 * terms-and-conditions destination.
 */
package app.auth.navigation;

import android.view.View;

import com.flexsave.fismobile.R;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import auth.ContactSubmitCoroutine;
import app.contact.ContactViewModel;

import app.common.NavigationUtils;

import app.ui.UiUtils;

public final class LoginFooterClickListener implements View.OnClickListener {

    public LoginFooterClickListener(ChallengeFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    public final int kind;
    public final ChallengeFragment owner;

    @Override
    public final void onClick(View view) {
        // Kind 0 submits, kind 1 opens login problems, and any other value opens terms and
        // conditions.
        switch (kind) {
            case 0: {
                ChallengeFragment this$0 = this.owner;
                int noFlags = ChallengeFragment.NO_FLAGS;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The contact task is launched on the scope returned for this view model, with a
                // new ContactSubmitCoroutine built from the same view model on each click; a
                // repeated click launches again through contactTask.
                ContactViewModel viewModel = this$0.getChallengeViewModel();
                viewModel.getClass();
                CoroutineScope coroutine = UiUtils.getViewModelScope(viewModel);
                ContactSubmitCoroutine action = new ContactSubmitCoroutine(viewModel, null);
                viewModel.contactTask.launch(coroutine, action);
                break;
            }
            case 1: {
                ChallengeFragment this$0 = this.owner;
                int noFlags = ChallengeFragment.NO_FLAGS;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                NavigationUtils.navigate(this$0, R.id.login_problems_fragment, null, 6);
                break;
            }
            default: {
                ChallengeFragment this$0 = this.owner;
                int noFlags = ChallengeFragment.NO_FLAGS;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                NavigationUtils.navigate(this$0, R.id.terms_and_conditions_fragment, null, 6);
                break;
            }
        }

    }
}
