/*
 * Feeds a list of opportunities to a RecyclerView. Each holder is inflated from OpportunityBinding
 * and gets the notification-center view model and the context. bind receives the opportunity plus
 * a data-binding variable id. The list is a public mutable field, and nothing here calls a notify
 * method when it is replaced.
 */
package app.ui.actions;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.repository.model.opportunity.Opportunity;

import java.util.List;

import app.databinding.OpportunityBinding;

import kotlin.collections.CollectionsKt;

import notificationcenter.NotificationCenterViewModel;

// Basic adapter that links an opportunity item to the appropriate position
// in a recyclerview
public final class OpportunityAdapter extends RecyclerView.Adapter<OpportunityViewHolder> {
    public final int bindingVariableId;
    public final Context context;
    /**
     * Starts as an empty list, so the item count is 0 until a list is assigned.
     */
    public List<Opportunity> opportunities;
    public final NotificationCenterViewModel viewModel;

    public OpportunityAdapter(NotificationCenterViewModel notificationCenterViewModel, int n2, Context context) {
        super();
        this.viewModel = notificationCenterViewModel;
        this.bindingVariableId = n2;
        this.context = context;
        this.opportunities = CollectionsKt.emptyList();
    }

    @Override
    public final int getItemCount() {
        return this.opportunities.size();
    }

    @Override
    public final void onBindViewHolder(OpportunityViewHolder opportunityViewHolder, int n2) {
        // Every row receives the same binding variable id along with its own opportunity.
        opportunityViewHolder.bind(this.opportunities.get(n2), this.bindingVariableId);
    }

    @Override
    public final OpportunityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        OpportunityBinding opportunityBinding = OpportunityBinding.inflate(layoutInflater, parent, false);
        return new OpportunityViewHolder(opportunityBinding, this.viewModel, this.context);
    }
}
