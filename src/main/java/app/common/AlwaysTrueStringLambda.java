/*
 * A shared one-argument predicate that accepts any non-null String and always answers true.
 * INSTANCE lets callers reuse one object instead of allocating a new one.
 */
package app.common;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AlwaysTrueStringLambda extends Lambda implements Function1 {
    public static final AlwaysTrueStringLambda INSTANCE = new AlwaysTrueStringLambda();

    public AlwaysTrueStringLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((String) obj, "it");
        return Boolean.TRUE;
    }
}
