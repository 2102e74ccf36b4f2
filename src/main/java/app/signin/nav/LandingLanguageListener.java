/*
 * Kotlin one-argument function that runs with the index picked in the landing language dialog. It
 * first turns the status bar back to transparent, undoing the white set when the dialog opened. It
 * then maps the index to a language code and hands that code and the fragment's context to the app
 * runtime. An index outside 0 to 2 only resets the status bar and changes no language. It returns
 * Unit, as a Kotlin Function1 must.
 */
package app.signin.nav;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.view.Window;

import app.callbacks.AppRuntime;
import app.common.NavigationUtils;
import app.window.WindowUtils;

import com.zenrador.fismobile.fragment.login.LandingFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LandingLanguageListener extends Lambda implements Function1 {

    public final LandingFragment fragment;

    public LandingLanguageListener(LandingFragment landingFragment) {
        // Passes arity 1, the number of arguments invoke takes.
        super(1);
        fragment = landingFragment;
    }

    @Override // Function1
    public final Object invoke(Object value) {
        // index of the chosen entry in the language dialog
        int intValue = ((Number) value).intValue();
        LandingFragment landingFragment = fragment;
        // requireActivity throws if the fragment has been detached by the time the dialog reports
        // a choice.
        Window window = landingFragment.requireActivity().getWindow();
        Handler unused = NavigationUtils.mainHandler;
        if (window != null) {
            // Undoes the white bar set when the dialog opened.
            window.setStatusBarColor(Color.TRANSPARENT);
            WindowUtils.setFitsSystemWindows(window, false);
        }
        // Maps dialog position to code. For example, a pick of 1, the second entry, sends "es".
        // Any other number falls through with no language set.
        switch (intValue) {
            case 0:
                AppRuntime runtimeEn = NavigationUtils.getRuntime(landingFragment);
                // requireContext throws when detached; the later not-null check only guards the
                // Kotlin contract.
                Context contextEn = landingFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(contextEn, "requireContext()");
                runtimeEn.setLanguage(contextEn, "en");
                break;
            case 1:
                AppRuntime runtimeEs = NavigationUtils.getRuntime(landingFragment);
                Context contextEs = landingFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(contextEs, "requireContext()");
                runtimeEs.setLanguage(contextEs, "es");
                break;
            case 2:
                AppRuntime runtimeFr = NavigationUtils.getRuntime(landingFragment);
                Context contextFr = landingFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(contextFr, "requireContext()");
                runtimeFr.setLanguage(contextFr, "fr");
                break;
        }
        // The result carries no value; callers only need the side effects.
        return Unit.INSTANCE;
    }

}
