/*
 * Lists re-associated tax forms in a RecyclerView, one row per item, with each row reading
 * Download document followed by the form name in quotes. The items list starts empty and is
 * replaced by assigning the field. getItemCount reports its size. onBindViewHolder fills the row
 * text and attaches an ActionClickListener that receives the row position and this adapter.
 */
package app.taxform.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.api.model.ReAssociatedTaxFormInfoData;
import com.flexsave.fismobile.R;

import alertdialog.ActionClickListener;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import util.text.DateAppender;

import kotlin.collections.EmptyList;

public final class ReAssociatedTaxFormAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public OnDocumentClickListener listener;
    /**
     * Starts as an empty list instead of null, though null may still be assigned and is counted as
     * zero rows.
     */
    public List<ReAssociatedTaxFormInfoData.ReAssociatedTaxFormInfo> items = EmptyList.INSTANCE;

    public interface OnDocumentClickListener {
        void onDocumentClick(int i);
    }

    public static final class DocumentViewHolder extends RecyclerView.ViewHolder {
        public final TextView documentName;

        /**
         * Throws at construction if the inflated row has no documentName view.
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
        List<? extends ReAssociatedTaxFormInfoData.ReAssociatedTaxFormInfo> list = this.items;
        int count = 0;
        // Null and empty lists both give 0; the inner emptiness check repeats the outer one, so
        // any non-empty list returns its size.
        if (((list == null || list.isEmpty()) ? 1 : 0) == 0) {
            List<? extends ReAssociatedTaxFormInfoData.ReAssociatedTaxFormInfo> list2 = this.items;
            Intrinsics.checkNotNull(list2);
            if (!list2.isEmpty()) {
                List<? extends ReAssociatedTaxFormInfoData.ReAssociatedTaxFormInfo> list3 = this.items;
                Intrinsics.checkNotNull(list3);
                count = list3.size();
            }
        }
        return count;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        String formName;
        final DocumentViewHolder documentViewHolder = (DocumentViewHolder) viewHolder;
        List<? extends ReAssociatedTaxFormInfoData.ReAssociatedTaxFormInfo> list = this.items;
        // With a null or empty list or a negative position, nothing in the row is changed.
        if (((list == null || list.isEmpty()) ? 1 : 0) == 0 && i >= 0) {
            List<? extends ReAssociatedTaxFormInfoData.ReAssociatedTaxFormInfo> list2 = this.items;
            ReAssociatedTaxFormInfoData.ReAssociatedTaxFormInfo info;
            // A null entry leaves formName null, and that null is handed to DateAppender.concat3
            // as is.
            if (list2 != null && (info = list2.get(i)) != null) {
                formName = info.getFormName();
            } else {
                formName = null;
            }
            String text = DateAppender.concat3("Download document \"", formName, "\"");
            TextView textView = documentViewHolder.documentName;
            textView.setText(text);
            // The listener keeps the position from this bind, so a click reports the index the row
            // had when it was last bound.
            textView.setOnClickListener(new ActionClickListener(i, 3, this));
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView attaches rows itself; the view type argument
        // is ignored, so every row uses the same layout.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_tax_form_adapter_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new DocumentViewHolder(view);
    }
}
