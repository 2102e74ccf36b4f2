package app.common;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The default extra condition of a masked rule: accepts every value, so only the rule's pattern
 * decides.
 */
public final class DefaultValuePredicate extends Lambda implements Function1 {
    public static final DefaultValuePredicate INSTANCE = new DefaultValuePredicate();

    public DefaultValuePredicate() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return Boolean.TRUE;
    }
}
