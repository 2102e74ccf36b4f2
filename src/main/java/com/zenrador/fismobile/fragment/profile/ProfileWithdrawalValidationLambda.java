/*
 * Handles an integer result on the profile withdrawal account screen. A value of 1 logs an
 * ACCOUNT_VALIDATION event with PROFILE_VALIDATION as its source, then opens
 * fragment_account_validation with AccountValidationArgs built from true. Any other value cancels
 * that analytics event and navigates back. It goes to edit_profile_fragment when that destination
 * is on the back stack, and otherwise to home_fragment.
 */
package com.zenrador.fismobile.fragment.profile;

import com.flexsave.fismobile.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.callbacks.AppRuntime;

import q4.ActionPayload;
import q4.ActionSource;
import q4.AnalyticsUtils;
import analytics.ObserverAction;

import app.common.NavigationUtils;

import app.profile.nav.AccountValidationArgs;

import app.ui.UiUtils;

import kotlin.Unit;

public final class ProfileWithdrawalValidationLambda extends Lambda implements Function1 {
    public final ProfileWithdrawalAccountFragment fragment;

    public ProfileWithdrawalValidationLambda(ProfileWithdrawalAccountFragment profileWithdrawalAccountFragment) {
        super(1);
        this.fragment = profileWithdrawalAccountFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        ProfileWithdrawalAccountFragment profileWithdrawalAccountFragment = this.fragment;
        if (intValue == 1) {
            // Logging comes before navigation, so the event is recorded before the validation
            // screen opens.
            NavigationUtils.requireMainActivity(profileWithdrawalAccountFragment).getAnalytics().logEvent(ObserverAction.ACCOUNT_VALIDATION, new ActionPayload(null, ActionSource.PROFILE_VALIDATION, 1));
            AppRuntime.navigate(NavigationUtils.requireMainActivity(profileWithdrawalAccountFragment), R.id.fragment_account_validation, new AccountValidationArgs(true, null, 2).toBundle(), null, 12);
        } else {
            // For example, 0 or 2 both land here. The pending ACCOUNT_VALIDATION event is
            // cancelled before any back navigation.
            AnalyticsUtils.cancelEvent(NavigationUtils.requireMainActivity(profileWithdrawalAccountFragment).getAnalytics(), ObserverAction.ACCOUNT_VALIDATION);
            if (NavigationUtils.isInBackStack(profileWithdrawalAccountFragment, R.id.edit_profile_fragment)) {
                // popBackStack with inclusive false keeps edit_profile_fragment itself as the
                // visible destination.
                UiUtils.findNavController(profileWithdrawalAccountFragment).popBackStack(R.id.edit_profile_fragment, false);
            } else {
                NavigationUtils.popBackStackTo(R.id.home_fragment, profileWithdrawalAccountFragment, false);
            }
        }
        return Unit.INSTANCE;
    }
}
