/*
 * Wraps DialogFragment.showNow as a three-argument Kotlin function taking the dialog, the fragment
 * manager and the tag. invoke casts each argument, null-checks the first two and shows the dialog
 * at once, then returns Unit. INSTANCE can be shared because the class holds no state of its own.
 */
package app.callbacks;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ShowNowFunction extends FunctionReferenceImpl implements Function3 {
    public final static ShowNowFunction INSTANCE = new ShowNowFunction();

    public ShowNowFunction() {
        // The arity of 3 counts the receiver plus both parameters, and the string is the JVM
        // signature of the referenced showNow.
        super(3, DialogFragment.class, "showNow",
                "showNow(Landroidx/fragment/app/FragmentManager;Ljava/lang/String;)V", 0);
    }

    @Override
    public final Object invoke(Object dialog, Object manager, Object tag) {
        DialogFragment fragment = (DialogFragment) dialog;
        FragmentManager fm = (FragmentManager) manager;
        String fragmentTag = (String) tag;
        // Only the dialog and the manager go through Intrinsics.checkNotNullParameter. The tag is passed on as given and
        // may be null.
        Intrinsics.checkNotNullParameter(fragment, "p0");
        Intrinsics.checkNotNullParameter(fm, "p1");
        // Runs showNow directly, so this invocation performs the dialog's fragment transaction
        // immediately instead of scheduling it.
        fragment.showNow(fm, fragmentTag);
        return Unit.INSTANCE;
    }
}
