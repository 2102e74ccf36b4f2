package app.common;

public final class NotBlankPredicate extends ie.l_2 implements he.l_2 {
    public static final NotBlankPredicate INSTANCE;

    public NotBlankPredicate() {
        super (1);
    }

    static {
        INSTANCE = new NotBlankPredicate();
    }
    @Override
    public final Object l(final Object o) {
        // Returns the opposite of vg.j_2.q0, the same call AllowedSymbolsPredicate accepts on.
        final String it = (String) o;
        return !vg.j_2.q0(it);
    }
}
