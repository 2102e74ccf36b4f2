/*
 * Lists carriers grouped under a name key. Each item is a map entry turned into a Pair of key and
 * carrier list, and each row shows the key. Either submit method replaces all items, sets the view
 * model's emptyState flag and redraws the list. On bind, each row gets a CarrierClickListener
 * built with type 3, the item, this adapter and the holder.
 */
package app.ui.actions;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.repository.model.findcare.InsuranceCarrier;

import databinding.ViewInsuranceCarrierBinding;

import events.CarrierClickListener;

import insurance.InsuranceProviderViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

// Binds the insurance carriers the user picks from.
public final class InsuranceProviderAdapter extends RecyclerView.Adapter<CarrierViewHolder> {
    /**
     * Raw list of Pair entries, replaced as a whole by the submit methods, in the map's iteration
     * order.
     */
    public final ArrayList items;
    public final InsuranceProviderViewModel viewModel;

    public InsuranceProviderAdapter(InsuranceProviderViewModel insuranceProviderViewModel) {
        super();
        this.viewModel = insuranceProviderViewModel;
        this.items = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(CarrierViewHolder carrierViewHolder, int index) {
        Pair item = (Pair) this.items.get(index);
        carrierViewHolder.binding.carrierName.setText((CharSequence) item.getFirst());
        // A fresh listener is attached on every bind, so a recycled row never keeps the item it
        // showed before.
        CarrierClickListener carrierClickListener = new CarrierClickListener(3, item, this, carrierViewHolder);
        carrierViewHolder.itemView.setOnClickListener(carrierClickListener);
    }

    @Override
    public final CarrierViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewInsuranceCarrierBinding viewInsuranceCarrierBinding = ViewInsuranceCarrierBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new CarrierViewHolder(viewInsuranceCarrierBinding);
    }

    public final void submitCarriers(Map<String, ? extends List<InsuranceCarrier>> map) {
        ArrayList items = this.items;
        items.clear();
        // MapsKt.toList turns {"A"=[x], "B"=[y, z]} into two pairs, so the item count equals the
        // key count, not the carrier count.
        items.addAll((Collection) MapsKt.toList(map));
        // An empty map sets emptyState to true before the redraw.
        this.viewModel.emptyState.set(items.isEmpty());
        this.notifyDataSetChanged();
    }

    /**
     * Same replacement as submitCarriers; a LinkedHashMap keeps its insertion order for the rows.
     */
    public final void submitGroupedCarriers(LinkedHashMap map) {
        ArrayList items = this.items;
        items.clear();
        items.addAll((Collection) MapsKt.toList(map));
        this.viewModel.emptyState.set(items.isEmpty());
        this.notifyDataSetChanged();
    }
}
