package app.funding.vendor;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.b0_2;
import androidx.lifecycle.u_2;

import com.zenrador.fismobile.fragment.fundingCalculator.FundingCalculatorFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Iterator;
import java.util.Map;

import app.profile.ProfileViewModel;

import app.common.LoadableRequest;
import app.common.NavigationUtils;

/**
 * Clears the back stack, then detaches from the profile loading LiveData only the observers bound
 * to this fragment's view lifecycle.
 */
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
        LoadableRequest request = ((ProfileViewModel) fragment.profileViewModel.getValue()).profileState;
        // Matching uses the view lifecycle owner, not the fragment. Observers registered with the
        // fragment itself are left attached.
        u_2 owner = fragment.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(owner, "viewLifecycleOwner");
        request.getClass();
        LiveData data = request.loading.liveData;
        data.getClass();
        LiveData.a("removeObservers");
        Iterator it = data.b.iterator();

        // Removes every observer attached to the view's lifecycle owner
        while (true) {
            l.b_2.e_2 listIterator = (l.b_2.e_2) it;

            if (!listIterator.hasNext()) {
                break;
            }

            Map.Entry entry = (Map.Entry) listIterator.next();
            // Only entries whose observer wrapper matches the owner are removed. All others stay
            // registered.
            if (((LiveData.c_2) entry.getValue()).d(owner)) {
                data.i((b0_2) entry.getKey());
            }
        }

        return Unit.INSTANCE;
    }
}
