/*
 * Kotlin string predicate that passes when the string's length lies inside a fixed IntRange.
 */
package app.common;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

public final class LengthRangeValidator extends Lambda<Boolean> implements Function1<String, Boolean> {
    /**
     * A range whose first exceeds its last, such as 5..2, lets no length pass.
     */
    public final IntRange range;

    public LengthRangeValidator(IntRange range) {
        super(1);
        this.range = range;
    }

    @Override
    public final Boolean invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        IntRange range = this.range;
        // Counts UTF-16 chars, so a character outside the Basic Multilingual Plane, such as many
        // emoji, adds 2 to the length.
        int length = it.length();
        // Passes when first <= length <= last, both ends inclusive. For example, with 2 and 5, lengths 2
        // through 5 pass.
        if (range.getFirst() > length || length > ((IntProgression) range).getLast()) {
            return false;
        }
        return true;
    }
}
