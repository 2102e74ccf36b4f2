package app.common;

import app.callbacks.AppRuntime;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A one-argument callback: when the chosen value is the number 1, it passes target and key to
 * LinkUtilsKt.openLink; any other number does nothing. The result is always Unit.
 */
public final class SelectionAction extends Lambda implements Function1 {
    public final AppRuntime<?> target;
    public final String key;

    public SelectionAction(final AppRuntime<?> target, final String key) {
        super(1);
        this.target = target;
        this.key = key;
    }

    @Override
    public final Object invoke(final Object choice) {
        if (((Number) choice).intValue() == 1) {
            LinkUtilsKt.openLink(this.target, this.key);
        }
        return Unit.INSTANCE;
    }
}
