/*
 * Shows tax forms in a RecyclerView as rows titled Download document with the quoted form name,
 * one row per entry of the replaceable items list. Row count comes from the list size. Binding
 * sets the text and an ItemActionClickListener that is given this adapter and the bound position.
 */
package app.taxform.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.api.model.TaxFormInfoData;
import com.flexsave.fismobile.R;

import app.account.ItemActionClickListener;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import util.text.DateAppender;

import kotlin.collections.EmptyList;

public final class TaxFormAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public OnDocumentClickListener listener;
    /**
     * Empty by default; assigning null is also handled and gives zero rows.
     */
    public List<TaxFormInfoData.TaxFormInfo> items = EmptyList.INSTANCE;

    public interface OnDocumentClickListener {
        void onDocumentClick(int i);
    }

    public static final class DocumentViewHolder extends RecyclerView.ViewHolder {
        public final TextView documentName;

        /**
         * The lookup result is null-checked, so a row layout without documentName fails here
         * rather than at bind time.
         */
        public DocumentViewHolder(View view) {
            super(view);
            View found = view.findViewById(R.id.documentName);
            Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.id.documentName)");
            this.documentName = (TextView) found;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        List<? extends TaxFormInfoData.TaxFormInfo> list = this.items;
        // A null or empty list returns 0; otherwise size() > 0 holds and the size is returned,
        // e.g. three forms give 3.
        if (((list == null || list.isEmpty()) ? 1 : 0) == 0) {
            List<? extends TaxFormInfoData.TaxFormInfo> list2 = this.items;
            Intrinsics.checkNotNull(list2);
            if (list2.size() > 0) {
                List<? extends TaxFormInfoData.TaxFormInfo> list3 = this.items;
                Intrinsics.checkNotNull(list3);
                return list3.size();
            }
        }
        return 0;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        String formName;
        final DocumentViewHolder documentViewHolder = (DocumentViewHolder) viewHolder;
        List<? extends TaxFormInfoData.TaxFormInfo> list = this.items;
        // Rows are bound only for a non-empty list and a position of 0 or more; in other cases the
        // view keeps whatever it showed before.
        if (((list == null || list.isEmpty()) ? 1 : 0) == 0 && i >= 0) {
            List<? extends TaxFormInfoData.TaxFormInfo> list2 = this.items;
            TaxFormInfoData.TaxFormInfo info;
            // A null list entry yields a null formName, which is passed unchanged into the text
            // built below.
            if (list2 != null && (info = list2.get(i)) != null) {
                formName = info.getFormName();
            } else {
                formName = null;
            }
            String text = DateAppender.concat3("Download document \"", formName, "\"");
            TextView textView = documentViewHolder.documentName;
            textView.setText(text);
            // The position captured here is the one from this bind, so clicks map to the item
            // index at bind time.
            textView.setOnClickListener(new ItemActionClickListener(this, i, 2));
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflates without attaching to the parent, leaving that to RecyclerView; the same layout
        // is used whatever view type is requested.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_tax_form_adapter_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new DocumentViewHolder(view);
    }
}
