package app.account;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PendingTransferItemBinding;

/**
 * This row holder is for one pending transfer and keeps its binding for PendingTransfersAdapter.
 */
public final class PendingTransferViewHolder extends RecyclerView.c0_2 {

    public final PendingTransferItemBinding binding;

    public PendingTransferViewHolder(PendingTransferItemBinding pendingTransferItemBinding) {
        super(pendingTransferItemBinding.j);
        this.binding = pendingTransferItemBinding;
    }
}
