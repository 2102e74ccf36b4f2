/*
 * RecyclerView adapter that shows one checkbox row per available vendor condition and keeps the
 * checked ones in the view model's vendorConditionsLive set. Each bind installs a kind 0
 * CheckedChangeDispatcher that rewrites that set, and the checkbox state is then read from the
 * set.
 */
package app.funding.vendor;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.repository.model.condition.VendorCondition;
import com.flexsave.fismobile.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Set;

import app.databinding.ViewConditionItemBinding;

import funding.calc.DependentConditionsViewModel;

import kotlin.collections.CollectionsKt;

public final class VendorConditionAdapter extends RecyclerView.Adapter {

    public final List<VendorCondition> conditions;
    public final DependentConditionsViewModel viewModel;

    public VendorConditionAdapter(List<VendorCondition> availableConditions, List<VendorCondition> selectedConditions, DependentConditionsViewModel viewModel) {
        super();
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.conditions = availableConditions;
        this.viewModel = viewModel;
        // This replaces whatever the set held with the given selection; duplicates in
        // selectedConditions collapse into one entry.
        this.viewModel.vendorConditionsLive.set(CollectionsKt.toSet(selectedConditions));
    }

    @Override
    public final int getItemCount() {

        // The row count follows the available list, not the selected one, so selected conditions
        // missing from it get no row.
        return conditions.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ConditionViewHolder conditionHolder = (ConditionViewHolder) holder;
        VendorCondition condition = conditions.get(position);
        Intrinsics.checkNotNullParameter(condition, "condition");
        DependentConditionsViewModel viewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        ViewConditionItemBinding binding = conditionHolder.binding;
        binding.setCondition(condition);
        binding.setViewModel(viewModel);
        binding.executePendingBindings();
        CheckedChangeDispatcher listener = new CheckedChangeDispatcher(0, conditionHolder, condition);
        CompoundButton button = binding.conditionCheckBox;
        // The listener is attached before setChecked so that, on a recycled row, the state change
        // reaches this row's condition. That listener adds a condition already in the set or
        // removes one already absent, so the set's contents stay the same. If the order were
        // reversed, the previous row's listener would toggle its old condition.
        button.setOnCheckedChangeListener(listener);
        Set<VendorCondition> selected = conditionHolder.adapter.viewModel.vendorConditionsLive.get();
        // A null set shows every row unchecked.
        button.setChecked(selected != null ? selected.contains(condition) : false);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int classMarker = ViewConditionItemBinding.CLASS_MARKER;
        // attachToRoot is false because RecyclerView attaches the row view itself.
        ViewConditionItemBinding binding = (ViewConditionItemBinding) DataBindingUtil.inflate(inflater, R.layout.view_condition_item, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new ConditionViewHolder(binding, this);
    }
}
