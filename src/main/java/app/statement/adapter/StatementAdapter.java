package app.statement.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.flexsave.fismobile.R;
import com.zenrador.fismobile.api.model.StatementsInfoData;

import java.util.List;

import app.account.ItemActionClickListener;
import kotlin.collections.EmptyList;

/**
 * Shows one "Download document" row for each HSA statement; a tap hands the statement's key to the
 * {@link #listener} (through ItemActionClickListener kind 1). A null or empty list shows no rows.
 */
public final class StatementAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public OnStatementClickListener listener;
    public List<StatementsInfoData.StatementsInfo> items = EmptyList.INSTANCE;

    /** Told the key of the statement the user picked. */
    public interface OnStatementClickListener {
        void onStatementClick(int statementHistKey);
    }

    /** A screen that loads the statement with the picked key. */
    public interface Listener extends OnStatementClickListener {
        void loadPage(int page);

        @Override
        default void onStatementClick(int statementHistKey) {
            loadPage(statementHistKey);
        }
    }

    public static final class DocumentViewHolder extends RecyclerView.ViewHolder {
        public final TextView documentName;

        public DocumentViewHolder(View view) {
            super(view);
            this.documentName = view.findViewById(R.id.documentName);
        }
    }

    @Override
    public int getItemCount() {
        List<StatementsInfoData.StatementsInfo> list = items;
        return list == null ? 0 : list.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        List<StatementsInfoData.StatementsInfo> list = items;
        if (list == null || position < 0 || position >= list.size()) {
            return;
        }
        StatementsInfoData.StatementsInfo info = list.get(position);
        String name = info != null ? info.getStatementName() : null;
        TextView textView = ((DocumentViewHolder) viewHolder).documentName;
        textView.setText("Download document \"" + (name != null ? name : "") + "\"");
        textView.setOnClickListener(new ItemActionClickListener(this, position, 1));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Same document row as the tax forms list.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_tax_form_adapter_item, parent, false);
        return new DocumentViewHolder(view);
    }
}
