/*
 * Handles a click on a list row for one of three adapters, chosen by kind. For the beneficiaries
 * adapter it rebuilds the adapter's editedBeneficiaries list and opens a vertical dialog with
 * either Edit and Cancel or Edit, Delete and Cancel, handing the choice to a handler for the
 * clicked beneficiary. For the statement and tax-form adapters it looks up the clicked item and
 * passes its key to the adapter's listener, if one is set. The position is fixed when the listener
 * is built, so it must still be a valid index into the adapter's list when the click arrives.
 */
package app.account;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import alertdialog.AlertDialogFragment;

import app.callbacks.AppRuntime;

import app.common.NavigationUtils;

import app.statement.adapter.StatementAdapter;

import app.taxform.adapter.TaxFormAdapter;

import com.zenrador.fismobile.api.model.StatementsInfoData;
import com.zenrador.fismobile.api.model.TaxFormInfoData;
import com.zenrador.fismobile.repository.model.account.ViewBeneficiaries;
import com.flexsave.fismobile.R;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * The type Item action click listener
 */
public final class ItemActionClickListener implements View.OnClickListener {

    // 0: beneficiaries adapter, 1: statement adapter, otherwise tax form adapter
    public final int kind;
    /**
     * Cast to a concrete adapter in onClick according to kind. A mismatch, such as kind 1 with a
     * TaxFormAdapter, throws ClassCastException.
     */
    public final RecyclerView.Adapter<?> owner;
    public final int position;

    /**
     * Instantiates a new Item action click listener.
     *
     * @param owner    the owner
     * @param position the position
     * @param kind     the kind
     */
    public ItemActionClickListener(RecyclerView.Adapter<?> owner, int position, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Any kind other than 0 or 1, for example 2 or -1, falls through to the tax-form branch.
        switch (kind) {
            case 0: {
                BeneficiariesAdapter adapter = (BeneficiariesAdapter) owner;

                // Cleared first so repeated clicks do not pile up entries. It is then refilled
                // with every beneficiary whose type code is 1, in list order.
                adapter.editedBeneficiaries.clear();

                for (ViewBeneficiaries beneficiary : adapter.beneficiaries) {
                    Integer beneficiaryTypeCde = beneficiary.getBeneficiaryTypeCde();
                    if (beneficiaryTypeCde != null && beneficiaryTypeCde == 1) {
                        adapter.editedBeneficiaries.addAll(CollectionsKt.arrayListOf(new ViewBeneficiaries[]{beneficiary}));
                    }
                    if (adapter.editedBeneficiaries.size() == 1 && (beneficiaryTypeCde = beneficiary.getBeneficiaryTypeCde()) != null) {
                        beneficiaryTypeCde.intValue();
                    }
                }
                ViewBeneficiaries viewBeneficiaries = adapter.beneficiaries.get(position);
                ViewBeneficiariesFragment fragment = adapter.fragment;

                boolean editOnly = false;
                // Edit-only mode applies only when the clicked beneficiary has type code 1, the
                // fragment reports exactly one primary beneficiary, and it reports at least one
                // contingent. Counts of 1 and 2 give two buttons, while counts of 2 and 1, or a
                // null count, give three.
                Integer beneficiaryTypeCde = viewBeneficiaries.getBeneficiaryTypeCde();
                if (beneficiaryTypeCde != null && beneficiaryTypeCde.intValue() == 1) {
                    Integer primaryCount = fragment.getPrimaryBeneficiaryCount();
                    if (primaryCount != null && primaryCount.intValue() == 1) {
                        Integer contingentCount = fragment.getContingentBeneficiaryCount();
                        if (contingentCount != null && contingentCount.intValue() >= 1) {
                            editOnly = true;
                        }
                    }
                }

                AlertDialogFragment alertDialogFragment;
                AppRuntime appRuntime;
                // Both branches pass the same dialog settings. They differ only in the button list
                // and the handler, EditBeneficiaryLambda or BeneficiaryDeleteHandler, which
                // receives the clicked beneficiary.
                if (editOnly) {
                    appRuntime = NavigationUtils.getAppRuntime(fragment);
                    String[] buttonLabels = new String[2];
                    buttonLabels[0] = fragment.getString(R.string.edit);
                    buttonLabels[1] = fragment.getString(R.string.cancel);

                    alertDialogFragment = AlertDialogFragment.Companion.newInstance(
                            null,
                            null,
                            buttonLabels,
                            true,
                            false,
                            AlertDialogFragment.DialogOrientation.VERTICAL,
                            new EditBeneficiaryLambda(fragment, viewBeneficiaries), 16);
                } else {
                    appRuntime = NavigationUtils.getAppRuntime(fragment);
                    String[] buttonLabels = new String[3];
                    buttonLabels[0] = fragment.getString(R.string.edit);
                    buttonLabels[1] = fragment.getString(R.string.delete);
                    buttonLabels[2] = fragment.getString(R.string.cancel);

                    alertDialogFragment = AlertDialogFragment.Companion.newInstance(
                            null,
                            null,
                            buttonLabels,
                            true,
                            false,
                            AlertDialogFragment.DialogOrientation.VERTICAL,
                            new BeneficiaryDeleteHandler(fragment, viewBeneficiaries),
                            16);
                }
                // The dialog is shown through the AppRuntime obtained for the fragment, not by the
                // fragment itself.
                appRuntime.showDialog(alertDialogFragment, true);
                break;
            }
            case 1: {
                StatementAdapter adapter = (StatementAdapter) owner;

                List<StatementsInfoData.StatementsInfo> list = adapter.items;
                // A null list, a null item or a missing listener ends the click silently. Only the
                // item's statementHistKey is passed on, not the item.
                if (list != null) {
                    StatementsInfoData.StatementsInfo currentItem = list.get(position);
                    if (currentItem != null) {
                        int statementHistKey = currentItem.getStatementHistKey();
                        StatementAdapter.OnStatementClickListener onStatementClickListener = adapter.listener;
                        if (onStatementClickListener != null) {
                            onStatementClickListener.onStatementClick(statementHistKey);
                        }
                    }
                }
                break;
            }
            default: {
                TaxFormAdapter adapter = (TaxFormAdapter) owner;

                // Uses the same guards as the statement branch and passes the item's
                // accountHolderFormKey to the document listener.
                List<TaxFormInfoData.TaxFormInfo> list = adapter.items;
                if (list != null) {
                    TaxFormInfoData.TaxFormInfo currentItem = list.get(position);
                    if (currentItem != null) {
                        int accountHolderFormKey = currentItem.getAccountHolderFormKey();
                        TaxFormAdapter.OnDocumentClickListener onDocumentClickListener = adapter.listener;
                        if (onDocumentClickListener != null) {
                            onDocumentClickListener.onDocumentClick(accountHolderFormKey);
                        }
                    }
                }
                break;
            }
        }
    }
}
