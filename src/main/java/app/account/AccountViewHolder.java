package app.account;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AccountViewBinding;

/**
 * This row holder keeps its AccountViewBinding for later data binding.
 */
public final class AccountViewHolder extends RecyclerView.ViewHolder {
    public final AccountViewBinding binding;

    public AccountViewHolder(AccountViewBinding accountViewBinding) {
        super(accountViewBinding.getRoot());
        this.binding = accountViewBinding;
    }
}
