/*
 * Handles two clicks on the personal info screen, chosen by kind. Kind 0 posts the ADD_DEPENDENT
 * action through LiveDataKt.post and opens the add-dependent graph. Any other kind posts
 * ACCOUNT_VALIDATION and opens the account validation screen.
 */
package app.profile.nav;

import android.view.View;

import com.zenrador.fismobile.fragment.profile.PersonalInfoFragment;
import com.flexsave.fismobile.R;

import app.callbacks.AppRuntime;
import livedata.LiveDataKt;
import analytics.ObserverAction;
import app.common.NavigationUtils;

public final class PersonalInfoClickListener implements View.OnClickListener {

    public final int kind;
    public final PersonalInfoFragment fragment;

    public PersonalInfoClickListener(PersonalInfoFragment personalInfoFragment, int kind) {
        this.kind = kind;
        this.fragment = personalInfoFragment;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        PersonalInfoFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                int mode = PersonalInfoFragment.ZERO;
                // The action is posted before the navigate call. The nav controller is looked up
                // from this fragment once for the post and once again for navigation.
                LiveDataKt.post(NavigationUtils.navController(fragment).y(), ObserverAction.ADD_DEPENDENT);
                AppRuntime.navigate(NavigationUtils.navController(fragment), R.id.add_dependent_graph, null, null, 14);
                return;
            }
            default: {
                int mode = PersonalInfoFragment.ZERO;
                // Every kind other than 0 lands here.
                LiveDataKt.post(NavigationUtils.navController(fragment).y(), ObserverAction.ACCOUNT_VALIDATION);
                NavigationUtils.navigate(fragment, R.id.fragment_account_validation, null, 6);
                return;
            }
        }
    }
}
