package app.account;

import com.zenrador.fismobile.fragment.account.AddBeneficiaryFragment;

import app.account.coroutines.ViewBeneficiariesBlock;
import app.account.coroutines.ViewBeneficiariesViewModel;

/**
 * The observer's behaviour depends on type. Type 0 writes the form state, and any other value
 * fills in the middle name and suffix. A null value is ignored in both branches.
 */
public final class BeneficiaryObserver2 implements androidx.lifecycle.b0_2 {

    public final int type;
    public final AddBeneficiaryFragment fragment;

    public BeneficiaryObserver2(AddBeneficiaryFragment addBeneficiaryFragment, int i) {
        this.type = i;
        this.fragment = addBeneficiaryFragment;
    }

    @Override
    public final void d(Object obj) {
        int i = this.type;
        AddBeneficiaryFragment addBeneficiaryFragment = this.fragment;
        switch (i) {
            case 0:
                wd.i_2 pair = (wd.i_2) obj;
                ie.k_2.f(addBeneficiaryFragment, "this$0");
                if (pair != null) {
                    addBeneficiaryFragment.getViewModel().form.setState((String) pair.g);
                    return;
                }
                return;
            default:
                wd.i_2 pair2 = (wd.i_2) obj;
                ie.k_2.f(addBeneficiaryFragment, "this$0");
                if (pair2 != null) {
                    Object obj2 = pair2.h;
                    // This must match the literal exactly, including its trailing space. A match
                    // clears the dependent profile and skips the form update.
                    if (ie.k_2.a(obj2, "None ")) {
                        AddBeneficiaryFragment.bindDependentProfile(addBeneficiaryFragment, null);
                        return;
                    }
                    ViewBeneficiariesViewModel.DependentForm dependentForm = addBeneficiaryFragment.getViewModel().form;
                    dependentForm.middleName = (String) pair2.g;
                    dependentForm.notifyPropertyChanged(27);
                    ViewBeneficiariesViewModel.DependentForm dependentForm2 = addBeneficiaryFragment.getViewModel().form;
                    dependentForm2.suffix = (String) obj2;
                    dependentForm2.notifyPropertyChanged(28);
                    ViewBeneficiariesViewModel viewModel = addBeneficiaryFragment.getViewModel();
                    String str = addBeneficiaryFragment.getViewModel().form.middleName;
                    ie.k_2.c(str);
                    String middleName = str;
                    viewModel.getClass();
                    // The lookup starts only after middleName and suffix are stored, and it reads
                    // the middle name back from the form rather than from the pair.
                    kotlinx.coroutines.a0_2 viewModelScope = w8.k8_2.f(viewModel);
                    ViewBeneficiariesBlock block = new ViewBeneficiariesBlock(viewModel, middleName, null);
                    viewModel.dependentProfile.launch(viewModelScope, block);
                    return;
                }
                return;
        }
    }
}
