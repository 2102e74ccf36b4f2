/*
 * One observer class serving two LiveData streams of pairs for the add-beneficiary screen, with
 * type selecting the branch. Type 0 copies the pair's first value into the form's state. Any other
 * type reads the pair as a middle name and a suffix. A suffix equal to "None " clears the
 * dependent profile. Otherwise both values are stored in the form, and ViewBeneficiariesBlock is
 * launched through the view model's dependentProfile in its viewModelScope.
 */
package app.account;

import com.zenrador.fismobile.fragment.account.AddBeneficiaryFragment;

import app.account.coroutines.ViewBeneficiariesBlock;
import app.account.coroutines.ViewBeneficiariesViewModel;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class BeneficiaryObserver2 implements Observer {

    /**
     * 0 selects the state branch; any other value selects the middle-name and suffix branch.
     */
    public final int type;
    public final AddBeneficiaryFragment fragment;

    public BeneficiaryObserver2(AddBeneficiaryFragment addBeneficiaryFragment, int i) {
        this.type = i;
        this.fragment = addBeneficiaryFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.type;
        AddBeneficiaryFragment addBeneficiaryFragment = this.fragment;
        switch (i) {
            case 0:
                Pair pair = (Pair) obj;
                Intrinsics.checkNotNullParameter(addBeneficiaryFragment, "this$0");
                // A null pair is ignored and the form stays unchanged.
                if (pair != null) {
                    addBeneficiaryFragment.getViewModel().form.setState((String) pair.getFirst());
                    return;
                }
                return;
            default:
                Pair pair2 = (Pair) obj;
                Intrinsics.checkNotNullParameter(addBeneficiaryFragment, "this$0");
                if (pair2 != null) {
                    Object obj2 = pair2.getSecond();
                    // The match is exact, trailing space included, so "None" without the space
                    // takes the other path.
                    if (Intrinsics.areEqual(obj2, "None ")) {
                        AddBeneficiaryFragment.bindDependentProfile(addBeneficiaryFragment, null);
                        return;
                    }
                    ViewBeneficiariesViewModel.DependentForm dependentForm = addBeneficiaryFragment.getViewModel().form;
                    dependentForm.middleName = (String) pair2.getFirst();
                    // Each field assignment is followed by notifyPropertyChanged so data-bound
                    // views show the new value.
                    dependentForm.notifyPropertyChanged(27);
                    ViewBeneficiariesViewModel.DependentForm dependentForm2 = addBeneficiaryFragment.getViewModel().form;
                    dependentForm2.suffix = (String) obj2;
                    dependentForm2.notifyPropertyChanged(28);
                    ViewBeneficiariesViewModel viewModel = addBeneficiaryFragment.getViewModel();
                    String str = addBeneficiaryFragment.getViewModel().form.middleName;
                    // middleName was just set from the pair's first value, so this throws if that
                    // value was null.
                    Intrinsics.checkNotNull(str);
                    String middleName = str;
                    viewModel.getClass();
                    CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);
                    ViewBeneficiariesBlock block = new ViewBeneficiariesBlock(viewModel, middleName, null);
                    // The coroutine runs in the view model's scope, so it is cancelled when the
                    // view model is cleared.
                    viewModel.dependentProfile.launch(viewModelScope, block);
                    return;
                }
                return;
        }
    }
}
