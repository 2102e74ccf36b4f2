package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The value must be a Number and is passed on as its intValue. A null callback makes this a no-op.
 * The result is always Unit.INSTANCE.
 */
public final class IntCallbackLambda extends Lambda implements Function1 {
    public final Function1<Integer, Unit> callback;

    public IntCallbackLambda(Function1<? super Integer, Unit> callback) {
        super(1);
        this.callback = (Function1<Integer, Unit>) callback;
    }

    @Override
    public final Object invoke(Object value) {
        // Fractions are truncated, so a Double of 2.7 gives 2.
        int position = ((Number) value).intValue();
        Function1<Integer, Unit> callback = this.callback;
        if (callback != null) {
            callback.invoke(position);
        }
        return Unit.INSTANCE;
    }
}
