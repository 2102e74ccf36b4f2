/*
 * Acts on the index chosen in one beneficiary's menu, using the fragment and beneficiary captured
 * at construction. The edit branch puts the fragment's view model into edit mode and navigates to
 * the add-beneficiary screen, passing the account and the beneficiary as arguments. The delete
 * branch picks one of two dialogs and shows it through the app runtime: a notice with only a
 * cancel button, or a confirmation whose callback is RemoveBeneficiaryLambda.
 */
package app.account;

import com.zenrador.fismobile.repository.model.account.ViewBeneficiaries;
import com.flexsave.fismobile.R;

import alertdialog.AlertDialogFragment;
import app.callbacks.AppRuntime;
import app.common.NavigationUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Handles the beneficiary menu: 0 edits the beneficiary, 1 deletes it.
public final class BeneficiaryDeleteHandler extends Lambda implements Function1 {
    public final ViewBeneficiariesFragment fragment;
    public final ViewBeneficiaries beneficiaries;

    public BeneficiaryDeleteHandler(ViewBeneficiariesFragment viewBeneficiariesFragment,
                                    ViewBeneficiaries viewBeneficiaries) {
        super(1);
        this.fragment = viewBeneficiariesFragment;
        this.beneficiaries = viewBeneficiaries;
    }

    @Override
    public final Object invoke(Object obj) {
        // A value other than 0 or 1 matches neither branch, and nothing happens.
        int intValue = ((Number) obj).intValue();
        ViewBeneficiariesFragment viewBeneficiariesFragment = this.fragment;
        ViewBeneficiaries viewBeneficiaries = this.beneficiaries;
        // i becomes 1 when this beneficiary is the only one of its type, going by the counts the
        // fragment reports.
        int i = 0;
        if (intValue != 0) {
            if (intValue == 1) {
                viewBeneficiariesFragment.getClass();
                Integer percentage = viewBeneficiaries.getPercentage();
                // A null percentage throws here, so the delete branch needs one to be set.
                Intrinsics.checkNotNull(percentage);
                int intValue2 = percentage.intValue();
                AppRuntime appRuntime;
                AlertDialogFragment newInstance;
                // A beneficiary with a percentage can only be deleted right away when it is the only one of its type
                dialog:
                {
                    if (intValue2 > 0) {
                        Integer beneficiaryTypeCde = viewBeneficiaries.getBeneficiaryTypeCde();
                        Integer primaryCount;
                        // Type code 1 is checked against the fragment's primary count and type
                        // code 2 against its contingent count; a null code or count leaves i at 0.
                        if (beneficiaryTypeCde == null || beneficiaryTypeCde.intValue() != 1
                                || (primaryCount = viewBeneficiariesFragment.getPrimaryBeneficiaryCount()) == null
                                || primaryCount.intValue() != 1) {
                            Integer beneficiaryTypeCde2 = viewBeneficiaries.getBeneficiaryTypeCde();
                            if (beneficiaryTypeCde2 != null && beneficiaryTypeCde2.intValue() == 2) {
                                Integer contingentCount = viewBeneficiariesFragment.getContingentBeneficiaryCount();
                                if (contingentCount != null && contingentCount.intValue() == 1) {
                                    i = 1;
                                }
                            }
                        } else {
                            i = 1;
                        }
                        // Example: percentage 50, type 1 and a primary count of 2 leave i at 0, so
                        // only the cancel-only notice is shown.
                        if (i == 0) {
                            appRuntime = NavigationUtils.getAppRuntime(viewBeneficiariesFragment);
                            String string = viewBeneficiariesFragment.getString(R.string.delete_beneficiary_desc_more_than_zero);
                            String string2 = viewBeneficiariesFragment.getString(R.string.delete_beneficiary_title);
                            String string3 = viewBeneficiariesFragment.getString(R.string.cancel);
                            Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.cancel)");
                            String[] strArr = {string3};
                            // No callback is given, so this dialog offers nothing beyond cancel.
                            newInstance = AlertDialogFragment.Companion.newInstance(string, string2, strArr, true, false, AlertDialogFragment.DialogOrientation.HORIZONTAL, null, 80);
                            // Leaves the labeled block with the notice chosen and skips the
                            // confirmation dialog below.
                            break dialog;
                        }
                    }
                    // Reached when the percentage is zero or less, or when this is the only
                    // beneficiary of its type, for example percentage 100, type 2 and a contingent
                    // count of 1.
                    appRuntime = NavigationUtils.getAppRuntime(viewBeneficiariesFragment);
                    String string4 = viewBeneficiariesFragment.getString(R.string.delete_beneficiary_desc);
                    String string5 = viewBeneficiariesFragment.getString(R.string.delete_beneficiary_title);
                    String string6 = viewBeneficiariesFragment.getString(R.string.cancel);
                    Intrinsics.checkNotNullExpressionValue(string6, "getString(R.string.cancel)");
                    String string7 = viewBeneficiariesFragment.getString(R.string.delete);
                    Intrinsics.checkNotNullExpressionValue(string7, "getString(R.string.delete)");
                    String[] strArr2 = {string6, string7};
                    // Only this dialog gets RemoveBeneficiaryLambda, built with the fragment and
                    // this beneficiary, along with both a cancel and a delete button.
                    newInstance = AlertDialogFragment.Companion.newInstance(string4, string5, strArr2, true, false, AlertDialogFragment.DialogOrientation.HORIZONTAL, new RemoveBeneficiaryLambda(viewBeneficiariesFragment, viewBeneficiaries), 16);
                }
                // Both paths have assigned appRuntime and newInstance before this point.
                appRuntime.showDialog(newInstance, true);
            }
        } else {
            viewBeneficiariesFragment.getViewModel().setEditMode(true);
            viewBeneficiariesFragment.getViewModel().setLoading(false);
            // The arguments bundle pairs the fragment's current account with this beneficiary.
            NavigationUtils.navigate(viewBeneficiariesFragment, R.id.add_beneficiary_fragment, new AddBeneficiaryFragmentArgs(viewBeneficiariesFragment.getAccount(), viewBeneficiaries).toBundle(), 4);
        }
        return Unit.INSTANCE;
    }
}
