/*
 * Holds the data binding for one account row, and the binding's root becomes the RecyclerView item
 * view.
 */
package app.profile.nav;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ViewHsaContributionAccountBinding;

public final class HsaContributionAccountViewHolder extends RecyclerView.ViewHolder {

    public final ViewHsaContributionAccountBinding binding;

    public HsaContributionAccountViewHolder(ViewHsaContributionAccountBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
