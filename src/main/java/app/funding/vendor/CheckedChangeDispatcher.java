/*
 * Checked-change listener shared by three screens, where kind decides how holder and condition are
 * cast and used. Kind 0 toggles a vendor condition in the dependent-conditions view model, kind 1
 * toggles a dependent ID in the funding calculator and recomputes totals, and any other kind marks
 * a Selectable account and posts a selection update to the account settings fragment. Objects of
 * the wrong types for a kind show up only as a ClassCastException on the first check change.
 */
package app.funding.vendor;

import android.widget.CompoundButton;

import com.zenrador.fismobile.fragment.fundingCalculator.FundingCalculatorFragment;
import com.zenrador.fismobile.repository.model.condition.VendorCondition;

import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

import app.profile.nav.AccountSettingsFragment;

import app.common.Selectable;

import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;

public final class CheckedChangeDispatcher implements CompoundButton.OnCheckedChangeListener {

    public CheckedChangeDispatcher(int kind, Object holder, Object condition) {
        this.kind = kind;
        this.holder = holder;
        this.condition = condition;
    }

    public final int kind;
    public final Object holder;
    public final Object condition;

    @Override
    public final void onCheckedChanged(CompoundButton view, boolean isChecked) {
        switch (kind) {
            case 0: {
                ConditionViewHolder holder = (ConditionViewHolder) this.holder;
                VendorCondition condition = (VendorCondition) this.condition;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(condition, "$condition");
                VendorConditionAdapter adapter = holder.adapter;
                // A null set is treated as empty, so the first toggle starts from no selections.
                Set selected = adapter.viewModel.vendorConditionsLive.get();
                if (selected == null) {
                    selected = EmptySet.INSTANCE;
                }
                // plus and minus build a new set that is written back whole; for example, with {A}
                // selected, checking B stores {A, B}, and unchecking A then stores {B}. Checking a
                // condition that is already present leaves the contents unchanged.
                Set updated = isChecked ? SetsKt.plus(selected, condition) : SetsKt.minus(selected, condition);
                adapter.viewModel.vendorConditionsLive.set(updated);
                break;
            }
            case 1: {
                FundingCalculatorFragment fragment = (FundingCalculatorFragment) this.holder;
                String id = (String) this.condition;
                int requestCode = FundingCalculatorFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Set<String> selectedIds = fragment.getViewModel().selectedDependentIds;
                // Here the set is changed in place; if the view model has no set yet, the change
                // is dropped and updateTotals is not called.
                if (selectedIds != null) {
                    if (isChecked) {
                        selectedIds.add(id);
                    } else {
                        selectedIds.remove(id);
                    }

                    fragment.updateTotals();
                    break;
                }
                break;
            }
            default: {
                Selectable account = (Selectable) this.holder;
                AccountSettingsFragment fragment = (AccountSettingsFragment) this.condition;
                int requestCode = AccountSettingsFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(account, "$account");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                account.selected = isChecked;
                // view.post queues publishSelection on the view's UI thread, so it runs after this
                // callback returns instead of during it.
                view.post(fragment::publishSelection);
                break;
            }
        }

    }
}
