package app.callbacks;

/**
 * The value must be a Number and is passed on as its intValue. A null callback makes this a no-op.
 * The result is always wd.r_2.a.
 */
public final class IntCallbackLambda extends ie.l_2 implements he.l_2 {
    public final he.l_2<Integer, wd.r_2> callback;

    public IntCallbackLambda(he.l_2<? super Integer, wd.r_2> callback) {
        super(1);
        this.callback = (he.l_2<Integer, wd.r_2>) callback;
    }

    @Override
    public final Object l(Object value) {
        // Fractions are truncated, so a Double of 2.7 gives 2.
        int position = ((Number) value).intValue();
        he.l_2<Integer, wd.r_2> callback = this.callback;
        if (callback != null) {
            callback.l(position);
        }
        return wd.r_2.a;
    }
}
