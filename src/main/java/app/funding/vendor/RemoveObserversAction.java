/*
 * No-argument function object that clears the funding calculator's navigation back stack and then
 * detaches every observer the fragment's view lifecycle owner holds on the profile state's loading
 * live data.
 */
package app.funding.vendor;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import com.zenrador.fismobile.fragment.fundingCalculator.FundingCalculatorFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.profile.ProfileViewModel;

import app.viewmodel.LiveEvent;
import app.common.NavigationUtils;

public final class RemoveObserversAction extends Lambda implements Function0 {

    public RemoveObserversAction(FundingCalculatorFragment fragment) {
        super(0);

        this.fragment = fragment;
    }

    public final FundingCalculatorFragment fragment;

    @Override
    public final Object invoke() {

        NavigationUtils.getNavController(fragment).clearBackStack();
        int requestCode = FundingCalculatorFragment.REQUEST_CODE;
        // profileViewModel is read through getValue and cast to ProfileViewModel; a value of any
        // other type fails the cast.
        LiveEvent request = ((ProfileViewModel) fragment.profileViewModel.getValue()).profileState;
        // getViewLifecycleOwner throws IllegalStateException when the fragment has no view, so
        // this must run while the view exists.
        LifecycleOwner owner = fragment.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(owner, "viewLifecycleOwner");
        request.getClass();
        LiveData data = request.getLoading();
        data.getClass();

        // Removes every observer attached to the view's lifecycle owner
        data.removeObservers(owner);

        return Unit.INSTANCE;
    }
}
