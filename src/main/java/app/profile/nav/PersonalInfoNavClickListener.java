/*
 * Handles two clicks on the personal info screen, chosen by kind. Kind 0 opens the HSA
 * contributions account form and posts no action. Any other kind posts EDIT_PROFILE through
 * LiveDataKt.post and then opens the edit profile screen.
 */
package app.profile.nav;

import android.view.View;

import com.zenrador.fismobile.fragment.profile.PersonalInfoFragment;
import com.flexsave.fismobile.R;

import app.callbacks.AppRuntime;
import livedata.LiveDataKt;
import analytics.ObserverAction;
import app.common.NavigationUtils;

public final class PersonalInfoNavClickListener implements View.OnClickListener {

    public final int kind;
    public final PersonalInfoFragment fragment;

    public PersonalInfoNavClickListener(PersonalInfoFragment personalInfoFragment, int kind) {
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
                // The arguments passed here are null, and unlike the other branch no
                // ObserverAction is posted for this click.
                NavigationUtils.navigate(fragment, R.id.hsa_contributions_account_form_fragment, null, 6);
                return;
            }
            default: {
                int mode = PersonalInfoFragment.ZERO;
                LiveDataKt.post(NavigationUtils.navController(fragment).y(), ObserverAction.EDIT_PROFILE);
                AppRuntime.navigate(NavigationUtils.navController(fragment), R.id.edit_profile, null, null, 14);
                return;
            }
        }
    }
}
