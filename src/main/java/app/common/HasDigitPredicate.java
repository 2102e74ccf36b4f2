/*
 * Returns true at the first character Character.isDigit accepts, which includes Unicode decimal
 * digits beyond 0–9; "abc" and an empty string give false, "a1" gives true.
 */
package app.common;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HasDigitPredicate extends Lambda implements Function1 {
    public static final HasDigitPredicate INSTANCE;

    public HasDigitPredicate() {
        super (1);
    }

    static{
        INSTANCE = new HasDigitPredicate ();
    }

    @Override
    public final Object invoke(final Object o) {
        final String it = (String) o;

        boolean result = false;
        for (int i=0; i < it.length(); i++) {
            char element = it.charAt(i);
            if (Character.isDigit(element)) { result = true; break; }
        }
        return result;
    }
}
