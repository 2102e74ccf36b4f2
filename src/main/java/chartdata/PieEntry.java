package chartdata;

import android.annotation.SuppressLint;

/**
 * Suppresses lint's ParcelCreator check. The class adds nothing to Entry.
 */
@SuppressLint({"ParcelCreator"})
public final class PieEntry extends Entry {
    /** A slice of the given value. */
    public PieEntry(float value) {
        super(value);
    }
}
