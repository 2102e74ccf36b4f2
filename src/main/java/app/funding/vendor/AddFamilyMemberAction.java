/*
 * Function object invoked with a ProfileUser that first starts observing the navigation
 * controller's current-entry live data with ObserverAction.NAVIGATE and then navigates the funding
 * calculator fragment to the add-family-member dependent destination.
 */
package app.funding.vendor;

import com.zenrador.fismobile.fragment.fundingCalculator.FundingCalculatorFragment;
import com.zenrador.fismobile.repository.model.profile.ProfileUser;
import com.flexsave.fismobile.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import observers.LiveDataHelpers;
import analytics.ObserverAction;

import app.common.NavigationUtils;

public final class AddFamilyMemberAction extends Lambda implements Function1 {

    public AddFamilyMemberAction(FundingCalculatorFragment fragment) {
        super(1);

        this.fragment = fragment;
    }

    public final FundingCalculatorFragment fragment;

    /**
     * The argument must be a ProfileUser or the cast throws; the observer is registered before
     * navigate is called.
     */
    @Override
    public final Object invoke(Object value) {
        ProfileUser user = (ProfileUser) value;
        LiveDataHelpers.observe(NavigationUtils.getNavController(fragment).getCurrentEntryLiveData(), ObserverAction.NAVIGATE);
        NavigationUtils.navigate(fragment, R.id.add_family_member_dependent, null, 6);
        return Unit.INSTANCE;
    }
}
