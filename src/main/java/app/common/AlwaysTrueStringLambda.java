package app.common;

import he.Function1;

import ie.Intrinsics;
import ie.Lambda;

public final class AlwaysTrueStringLambda extends Lambda implements Function1 {
    public static final AlwaysTrueStringLambda INSTANCE = new AlwaysTrueStringLambda();

    public AlwaysTrueStringLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // Every string is accepted. Only a null or non-String argument fails, at the check or at
        // the cast.
        Intrinsics.f((String) obj, "it");
        return Boolean.TRUE;
    }
}
