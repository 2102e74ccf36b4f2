/*
 * One-argument function object whose only effect is to call onCancel on its change-password
 * fragment; the argument must be a Number, and its value is ignored.
 */
package app.auth.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UpdateOnStateChange extends Lambda implements Function1 {

    public UpdateOnStateChange(ChangePasswordBaseFragment fragment) {
        super(1);
        this.owner = fragment;
    }

    public final ChangePasswordBaseFragment owner;

    @Override
    public final Object invoke(Object value) {

        ((Number) value).intValue();
        this.owner.onCancel();
        return Unit.INSTANCE;
    }
}
