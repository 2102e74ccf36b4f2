/*
 * Row holder for a beneficiaries item: the binding's root becomes the itemView, and the binding is
 * kept so its views stay reachable.
 */
package app.account;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ViewBeneficiariesItemBinding;

public final class AccountViewHolder extends RecyclerView.ViewHolder {
    public final ViewBeneficiariesItemBinding binding;

    public AccountViewHolder(ViewBeneficiariesItemBinding accountViewBinding) {
        super(accountViewBinding.getRoot());
        this.binding = accountViewBinding;
    }
}
