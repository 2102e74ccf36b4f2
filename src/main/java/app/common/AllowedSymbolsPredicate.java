/*
 * Accepts a string when it is blank or when the whole string matches the supplied regex, so an
 * empty entry passes and any filled text must fit the pattern in full.
 */
package app.common;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class AllowedSymbolsPredicate extends Lambda implements Function1 {
    public final Regex regex;

    public AllowedSymbolsPredicate(final Regex regex) {
        super(1);
        this.regex = regex;
    }

    @Override
    public final Object invoke(final Object o) {
        final String it = (String) o;
        return StringsKt.isBlank(it) || this.regex.matches(it);
    }
}
