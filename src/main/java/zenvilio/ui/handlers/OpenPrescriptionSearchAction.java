/*
 * Wraps navigation to the prescription search screen as a zero-argument Kotlin function that
 * returns Unit; ZenviLioClickListener installs it as the search view model's searchAction.
 */
package zenvilio.ui.handlers;

import com.zenrador.fismobile.fragment.zenvilio.ZenviLioFragment;
import com.flexsave.fismobile.R;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import app.common.NavigationUtils;

public final class OpenPrescriptionSearchAction extends Lambda implements Function0 {
    public final ZenviLioFragment fragment;

    public OpenPrescriptionSearchAction(ZenviLioFragment zenviLioFragment) {
        // Arity 0 matches Function0.
        super(0);
        this.fragment = zenviLioFragment;
    }

    @Override
    public final Object invoke() {
        NavigationUtils.navigateTo(this.fragment, R.id.prescription_search_fragment, null, 6);
        return Unit.INSTANCE;
    }
}
