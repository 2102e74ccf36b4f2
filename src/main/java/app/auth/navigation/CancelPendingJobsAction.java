/*
 * One-argument function object that, once invoked with any number, pops the owning change-password
 * fragment's navigation back stack and returns Unit; the number's value never changes the outcome.
 */
package app.auth.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.ui.UiUtils;

public final class CancelPendingJobsAction extends Lambda implements Function1 {

    public CancelPendingJobsAction(ChangePasswordBaseFragment fragment) {
        super(1);
        this.owner = fragment;
    }

    public final ChangePasswordBaseFragment owner;

    /**
     * A null argument throws NullPointerException at the cast, so nothing is popped.
     */
    @Override
    public final Object invoke(Object value) {

        ((Number) value).intValue();
        UiUtils.findNavController(this.owner).popBackStack();
        return Unit.INSTANCE;
    }

}
