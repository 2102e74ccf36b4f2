/*
 * Shows the list of pending transfers given to the constructor, one row per transfer with its
 * total deposit amount, request date and investment-account availability date. A null list gives
 * an adapter with no rows. onBindViewHolder formats the amount as currency and fills two localized
 * templates with formatted dates. When a transfer or field is missing, null is passed on instead.
 */
package app.account;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.api.model.ApiPendingTransferResponse;
import com.flexsave.fismobile.R;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import app.callbacks.AppRuntime;
import app.databinding.PendingTransferItemBinding;
import app.common.CurrencyFormats;
import app.dates.DateFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class PendingTransfersAdapter extends RecyclerView.Adapter {

    /**
     * May be null; getItemCount and onBindViewHolder both check it before use.
     */
    public final List<ApiPendingTransferResponse> transfers;

    /**
     * Used during binding to resolve the two string templates.
     */
    public final Context context;

    /**
     * An AppRuntime is accepted as the context, which requires it to be a Context subclass; the
     * null-check message calls it context.
     */
    public PendingTransfersAdapter(AppRuntime appRuntime, List list) {
        Intrinsics.checkNotNullParameter(appRuntime, "context");
        this.transfers = list;
        this.context = appRuntime;
    }

    @Override
    public final int getItemCount() {
        List<ApiPendingTransferResponse> list = this.transfers;
        if (list != null) {
            return list.size();
        }
        // A null list reports zero rows, so no binding is requested.
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ApiPendingTransferResponse apiPendingTransferResponse;
        PendingTransferViewHolder pendingTransferViewHolder = (PendingTransferViewHolder) viewHolder;
        List<ApiPendingTransferResponse> list = this.transfers;
        if (list != null) {
            // The index must lie within the count returned by getItemCount().
            apiPendingTransferResponse = list.get(i);
        } else {
            apiPendingTransferResponse = null;
        }
        PendingTransferItemBinding pendingTransferItemBinding = pendingTransferViewHolder.binding;
        TextView textView = pendingTransferItemBinding.totalAmount;
        Double totalDepositAmount;
        // A missing transfer or amount sets the text to null, which clears the view rather than
        // leaving text from an earlier bind of a recycled row.
        String formatCurrency = (apiPendingTransferResponse == null || (totalDepositAmount = apiPendingTransferResponse.getTotalDepositAmount()) == null) ? null : CurrencyFormats.formatCurrency(totalDepositAmount);
        textView.setText(formatCurrency);
        Context context = this.context;
        String string = context.getString(R.string.accounts_info_date_requested);
        Intrinsics.checkNotNullExpressionValue(string, "myContext.getString(R.st\u2026unts_info_date_requested)");
        // Arrays.copyOf only rebuilds the one-element varargs array; a null date goes to
        // DateFormatter.formatDate as it is.
        String text = String.format(string, Arrays.copyOf(new Object[]{DateFormatter.formatDate(apiPendingTransferResponse != null ? apiPendingTransferResponse.getDateRequested() : null)}, 1));
        Intrinsics.checkNotNullExpressionValue(text, "format(format, *args)");
        pendingTransferItemBinding.dateRequested.setText(text);
        String string2 = context.getString(R.string.accounts_info_date_available_investment);
        Intrinsics.checkNotNullExpressionValue(string2, "myContext.getString(R.st\u2026ate_available_investment)");
        // As with the request date, a missing transfer passes null to the formatter.
        Date dateAvailable = apiPendingTransferResponse != null ? apiPendingTransferResponse.getDateAvailableInInvestmentAccount() : null;
        String text2 = String.format(string2, Arrays.copyOf(new Object[]{DateFormatter.formatDate(dateAvailable)}, 1));
        Intrinsics.checkNotNullExpressionValue(text2, "format(format, *args)");
        pendingTransferItemBinding.dateAvailable.setText(text2);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        LayoutInflater from = LayoutInflater.from(recyclerView.getContext());
        // attachToParent is false so RecyclerView adds the row itself; the parent is still used to
        // build the layout params.
        PendingTransferItemBinding pendingTransferItemBinding = (PendingTransferItemBinding) DataBindingUtil.inflate(from, R.layout.view_pending_transfer_item, recyclerView, false, null);
        Intrinsics.checkNotNullExpressionValue(pendingTransferItemBinding, "inflate(\n            Lay\u2026          false\n        )");
        return new PendingTransferViewHolder(pendingTransferItemBinding);
    }

    @Override
    public final int getItemViewType(int i) {
        // Returning the position makes each row its own view type, so a recycled holder is reused
        // only at the same position and each new position inflates a fresh row.
        return i;
    }
}
