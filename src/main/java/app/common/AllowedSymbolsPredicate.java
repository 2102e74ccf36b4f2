package app.common;

public final class AllowedSymbolsPredicate extends ie.l_2 implements he.l_2 {
    public final vg.d_2 regex;

    public AllowedSymbolsPredicate(final vg.d_2 regex) {
        super(1);
        this.regex = regex;
    }

    @Override
    public final Object l(final Object o) {
        final String it = (String) o;
        return vg.j_2.q0(it) || this.regex.a(it);
    }
}
