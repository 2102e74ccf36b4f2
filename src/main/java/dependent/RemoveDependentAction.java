/*
 * Callback taking a numeric choice: any nonzero value launches RemoveDependentTask for the
 * captured dependent id in the details view model's scope, tracked by its removeDependentState,
 * while zero does nothing. It always returns Unit.
 */
package dependent;

import app.ui.UiUtils;

import com.zenrador.fismobile.fragment.dependent.DependentDetailsFragment;

import dependentdetails.DependentDetailsViewModel;
import dependentdetails.RemoveDependentTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RemoveDependentAction extends Lambda<Object> implements Function1<Object, Object> {
    public final DependentDetailsFragment fragment;
    public final String dependentId;

    public RemoveDependentAction(DependentDetailsFragment fragment, String dependentId) {
        super(1);
        this.fragment = fragment;
        this.dependentId = dependentId;
    }

    @Override
    public final Object invoke(Object choice) {
        // The argument must be a Number, or the cast throws ClassCastException; 1 and -1 both
        // trigger removal.
        if (((Number) choice).intValue() != 0) {
            DependentDetailsViewModel viewModel = this.fragment.getViewModel();
            String id = this.dependentId;
            Intrinsics.checkNotNullExpressionValue(id, "dependentId");
            viewModel.getClass();
            viewModel.removeDependentState.launch(UiUtils.getViewModelScope(viewModel), new RemoveDependentTask(viewModel, id, null));
        }
        return Unit.INSTANCE;
    }
}
