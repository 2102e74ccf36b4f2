/*
 * Row holder for a pending transfer: the binding's root is the item view, and the binding is kept
 * so the adapter can fill the amount and date fields.
 */
package app.account;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PendingTransferItemBinding;

public final class PendingTransferViewHolder extends RecyclerView.ViewHolder {

    public final PendingTransferItemBinding binding;

    public PendingTransferViewHolder(PendingTransferItemBinding pendingTransferItemBinding) {
        super(pendingTransferItemBinding.getRoot());
        this.binding = pendingTransferItemBinding;
    }
}
