/*
 * Keeps an inflated carrier row binding next to its root view, which becomes itemView, so the
 * adapter reaches the row's child views directly.
 */
package app.ui.actions;

import androidx.recyclerview.widget.RecyclerView;

import databinding.ViewInsuranceCarrierBinding;

public final class CarrierViewHolder extends RecyclerView.ViewHolder {
    public final ViewInsuranceCarrierBinding binding;

    public CarrierViewHolder(ViewInsuranceCarrierBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
