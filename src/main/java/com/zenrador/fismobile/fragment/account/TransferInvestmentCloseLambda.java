/*
 * Closes the transfer investment screen by popping the fragment's navigation back stack when
 * invoked, then returns Unit.
 */
package com.zenrador.fismobile.fragment.account;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;

public final class TransferInvestmentCloseLambda extends Lambda implements Function1 {
    public final TransferInvestmentFragment fragment;

    public TransferInvestmentCloseLambda(TransferInvestmentFragment transferInvestmentFragment) {
        super(1);
        this.fragment = transferInvestmentFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        // Whatever Number is passed, this pops one destination, and the boolean that popBackStack
        // returns is ignored.
        NavHostFragment.findNavController(this.fragment).popBackStack();
        return Unit.INSTANCE;
    }
}
