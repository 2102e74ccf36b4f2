package app.common;

import app.callbacks.AppRuntime;

public final class SelectionAction extends ie.l_2 implements he.l_2 {
    public final AppRuntime<?> target;
    public final String key;

    public SelectionAction(final AppRuntime<?> target, final String key) {
        super(1);
        this.target = target;
        this.key = key;
    }

    @Override
    public final Object l(final Object choice) {
        if (((Number) choice).intValue() == 1) {
            LinkUtilsKt.openLink(this.target, this.key);
        }
        return wd.r_2.a;
    }
}
