package app.common;

import com.zenrador.fismobile.fragment.profile.ShowSpinnerReference;

public final class IncrementStep extends ie.l_2 implements he.a_2 {

    public final LoadCounter owner;
    public final he.a_2<wd.r_2> callback;

    public IncrementStep(LoadCounter loadCounter, ShowSpinnerReference showSpinnerReference) {
        super(0);
        this.owner = loadCounter;
        this.callback = showSpinnerReference;
    }

    @Override
    public final Object n() {
        // Fires only on the 0 to 1 transition: the first pending load triggers it, and 1 to 2 does
        // not. A null callback is allowed.
        if (this.owner.pendingCount.getAndIncrement() == 0) {
            he.a_2<wd.r_2> callback = this.callback;
            if (callback != null) {
                callback.n();
            }
        }
        return wd.r_2.a;
    }
}
