/*
 * Handles the answer of the no-prescriptions confirm dialog: a received value of 0 refreshes the
 * fragment, and any other number does nothing. The dialog built in ZenviLioActionClickListener
 * lists Yes first.
 */
package zenvilio.ui.handlers;

import com.zenrador.fismobile.fragment.zenvilio.ZenviLioFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class PrescriptionConfirmCallback extends Lambda implements Function1 {
    public final ZenviLioFragment fragment;

    public PrescriptionConfirmCallback(ZenviLioFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        if (((Number) obj).intValue() == 0) {
            int initialIndex = ZenviLioFragment.INITIAL_INDEX;
            fragment.refresh();
        }
        return Unit.INSTANCE;
    }
}
