package app.common;

import com.zenrador.fismobile.fragment.profile.HideSpinnerReference;

public final class DecrementStep extends ie.l_2 implements he.a_2 {

    public final LoadCounter owner;
    public final he.a_2<wd.r_2> callback;

    public DecrementStep(LoadCounter loadCounter, HideSpinnerReference hideSpinnerReference) {
        super(0);
        this.owner = loadCounter;
        this.callback = hideSpinnerReference;
    }

    @Override
    public final Object n() {
        // Fires only when the count returns to zero. Calls must pair with IncrementStep, because
        // an extra call drives the count negative.
        if (this.owner.pendingCount.decrementAndGet() == 0) {
            he.a_2<wd.r_2> callback = this.callback;
            if (callback != null) {
                callback.n();
            }
        }
        return wd.r_2.a;
    }
}
