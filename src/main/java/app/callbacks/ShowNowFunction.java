package app.callbacks;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * This is a three-argument reference to DialogFragment.showNow taking dialog, manager and tag. The
 * single INSTANCE is shared.
 */
public final class ShowNowFunction extends ie.i_2 implements he.q_2 {
    public final static ShowNowFunction INSTANCE = new ShowNowFunction();

    public ShowNowFunction() {
        super(3, DialogFragment.class, "showNow",
                "showNow(Landroidx/fragment/app/FragmentManager;Ljava/lang/String;)V");
    }

    @Override
    public final Object i(Object dialog, Object manager, Object tag) {
        DialogFragment fragment = (DialogFragment) dialog;
        FragmentManager fm = (FragmentManager) manager;
        String fragmentTag = (String) tag;
        // Only the dialog and the manager go through ie.k_2.f. The tag is passed on as given and
        // may be null.
        ie.k_2.f(fragment, "p0");
        ie.k_2.f(fm, "p1");
        fragment.o0 = false;
        fragment.p0 = true;
        androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fm);
        transaction.p = true;
        transaction.d(0, fragment, fragmentTag, 1);
        transaction.i();
        return wd.r_2.a;
    }
}
