/*
 * View model state for choosing a dependent's conditions. It keeps the conditions provider, the
 * dependent and its id, a flag that hides the list, a live state for the outcome, one-shot
 * selection events, a loading flag and the observable set of vendor conditions. selectedConditions
 * and launcher refer to the same objects as vendorConditionsLive and conditionsState, so writing
 * through either name changes both. emptyState is derived from the loading flag and the condition
 * set.
 */
package funding.calc;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.common.ConsumableLiveData;
import app.provider.ConditionsProvider;
import app.viewmodel.KoinViewModel;
import app.viewmodel.LiveState;

import com.zenrador.fismobile.repository.model.condition.VendorCondition;
import com.zenrador.fismobile.repository.model.profile.Dependent;

import java.util.Collection;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class DependentConditionsViewModel extends KoinViewModel {
    public final ConditionsProvider conditionsProvider;
    public final Dependent dependent;
    public final String dependentId;
    public final boolean hideConditions;
    public final LiveState<Object> conditionsState = createLiveData();
    public final ConsumableLiveData<Object> selectionEvents = new ConsumableLiveData<>();
    public final ObservableBoolean loadingFlag = new ObservableBoolean();
    public final ObservableField<Set<VendorCondition>> vendorConditionsLive = new ObservableField<>();
    /** The conditions ticked in the list: {@link #vendorConditionsLive} under its selection name. */
    public final ObservableField<Set<VendorCondition>> selectedConditions = vendorConditionsLive;
    /** Runs the save of the selection; its outcome is {@link #conditionsState}. */
    public final LiveState<Object> launcher = conditionsState;
    /**
     * Passing loadingFlag and vendorConditionsLive as dependencies makes this boolean notify
     * whenever either changes, and get() recomputes it. It is false only when conditions are
     * shown, nothing is loading and the set is null or empty: hide=false, loading=false and {}
     * give false, while one condition, loading or hiding gives true.
     */
    public final ObservableBoolean emptyState = new ObservableBoolean(this.loadingFlag, this.vendorConditionsLive) {
        @Override
        public final boolean get() {
            DependentConditionsViewModel viewModel = DependentConditionsViewModel.this;
            boolean result = true;
            if (!viewModel.hideConditions && !viewModel.loadingFlag.get()) {
                Collection conditions = viewModel.vendorConditionsLive.get();
                if (conditions == null || conditions.isEmpty()) {
                    result = false;
                }
            }
            return result;
        }
    };

    public DependentConditionsViewModel(ConditionsProvider conditionsProvider, Dependent dependent, String dependentId, boolean hideConditions) {
        Intrinsics.checkNotNullParameter(conditionsProvider, "conditionsProvider");
        this.conditionsProvider = conditionsProvider;
        this.dependent = dependent;
        this.dependentId = dependentId;
        this.hideConditions = hideConditions;
    }
}
