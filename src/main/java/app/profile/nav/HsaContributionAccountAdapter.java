/*
 * Shows a list of HSA contribution accounts in a RecyclerView, with one data-bound row per
 * account. onCreateViewHolder inflates the row layout into a binding and wraps it in a holder.
 * onBindViewHolder then pushes the account at that position into the binding and attaches a click
 * handler built from this adapter and that account.
 */
package app.profile.nav;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.repository.model.profile.HsaContributionAccount;
import com.flexsave.fismobile.R;

import java.util.List;

import app.click.ClickDispatcher;
import app.databinding.ViewHsaContributionAccountBinding;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class HsaContributionAccountAdapter extends RecyclerView.Adapter {

    public final Function1<HsaContributionAccount, Unit> onItemClickListener;

    /**
     * Starts as Kotlin's shared empty list, so getItemCount is 0 before any data arrives.
     * Assigning a new list does not refresh the view by itself, so a RecyclerView notify call has
     * to follow.
     */
    public List<HsaContributionAccount> accounts;

    public HsaContributionAccountAdapter(Function1<HsaContributionAccount, Unit> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        this.accounts = EmptyList.INSTANCE;
    }

    @Override
    public final int getItemCount() {
        return this.accounts.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        HsaContributionAccountViewHolder viewHolder = (HsaContributionAccountViewHolder) holder;
        HsaContributionAccount account = this.accounts.get(i);
        ViewHsaContributionAccountBinding viewHsaContributionAccountBinding = viewHolder.binding;
        viewHsaContributionAccountBinding.setAccount(account);
        // Applies the binding at once instead of on the next frame, so the row shows its new data
        // before RecyclerView lays it out.
        viewHsaContributionAccountBinding.executePendingBindings();
        // A new listener is set on every bind because recycled rows are reused for different
        // accounts.
        viewHolder.itemView.setOnClickListener(new ClickDispatcher(22, this, account));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        int mode = ViewHsaContributionAccountBinding.DEFAULT_MODE;
        // attachToRoot is false because RecyclerView attaches item views itself.
        ViewHsaContributionAccountBinding inflate = (ViewHsaContributionAccountBinding) DataBindingUtil.inflate(from, R.layout.view_hsa_contribution_account, parent, false, null);
        return new HsaContributionAccountViewHolder(inflate);
    }
}
