/*
 * Row holder for the vendor-condition list that keeps the inflated item binding and the adapter
 * that created it, so a bound listener can reach the adapter's view model.
 */
package app.funding.vendor;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.ViewConditionItemBinding;

public final class ConditionViewHolder extends RecyclerView.ViewHolder {

    public ConditionViewHolder(ViewConditionItemBinding binding, VendorConditionAdapter adapter) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        this.binding = binding;
        this.adapter = adapter;
    }

    public final ViewConditionItemBinding binding;
    public final VendorConditionAdapter adapter;

}
