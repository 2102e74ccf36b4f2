package app.common;

public final class HasSpecialCharPredicate extends ie.l_2 implements he.l_2 {
    public static final HasSpecialCharPredicate INSTANCE;

    public HasSpecialCharPredicate() {
        super (1);
    }

    static{
        INSTANCE=new HasSpecialCharPredicate();
    }
    @Override
    public final Object l(final Object o) {
        final String it = (String) o;

        boolean result = false;
        for (int i=0; i < it.length(); i++) {
            char element=it.charAt(i);
            if (!Character.isLetterOrDigit(element)) { result = true; break; }
        }
        return result;
    }
}
