package app.common;

public final class HasUppercasePredicate extends ie.l_2 implements he.l_2 {
    public static final HasUppercasePredicate INSTANCE;

    public HasUppercasePredicate() {
        super (1);
    }

    static {
        INSTANCE=new HasUppercasePredicate();
    }
    @Override
    public final Object l(final Object o) {
        final String it = (String) o;

        boolean result = false;
        for (int i=0; i < it.length(); i++) {
            char element = it.charAt(i);
            if (Character.isUpperCase(element)) { result = true; break; }
        }
        return result;
    }
}
