package app.common;

public final class LengthRangeValidator extends ie.l_2 implements he.l_2<String, Boolean> {
    public final ne.e_2 range;

    public LengthRangeValidator(ne.e_2 range) {
        super(1);
        this.range = range;
    }

    @Override
    public final Boolean l(String it) {
        ie.k_2.f(it, "it");
        ne.e_2 range = this.range;
        int length = it.length();
        // Passes when g <= length <= h, both ends inclusive. For example, with 2 and 5, lengths 2
        // through 5 pass.
        if (range.g > length || length > ((ne.c_2) range).h) {
            return false;
        }
        return true;
    }
}
