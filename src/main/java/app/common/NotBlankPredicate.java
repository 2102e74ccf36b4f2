/*
 * Accepts a string with at least one non-whitespace character; ValidationRules wraps the shared
 * INSTANCE as its NOT_BLANK rule.
 */
package app.common;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class NotBlankPredicate extends Lambda implements Function1 {
    public static final NotBlankPredicate INSTANCE;

    public NotBlankPredicate() {
        super (1);
    }

    static {
        INSTANCE = new NotBlankPredicate();
    }
    @Override
    public final Object invoke(final Object o) {
        // Returns the opposite of StringsKt.isBlank, the same call AllowedSymbolsPredicate accepts on.
        final String it = (String) o;
        return !StringsKt.isBlank(it);
    }
}
