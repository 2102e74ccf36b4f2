package com.zenrador.fismobile.fragment.billpay;

import ae.d_2;

import ce.e_2;
import ce.h_2;

import ch.g_2;

import he.p_2;

import kotlinx.coroutines.CoroutineScope;

import wd.r_2;

/**
 * Coroutine body that reopens account editing when the flag asks for it. It runs straight through
 * without suspending.
 */
@e_2(c = "com.zenrador.fismobile.fragment.billpay.WithdrawalAccountFragment$onCreate$1$1", f = "WithdrawalAccountFragment.kt", l = {}, m = "invokeSuspend")
/* compiled from: WithdrawalAccountFragment.kt */
public final class WithdrawalAccountUpdateCoroutine extends h_2 implements p_2 {
    public final WithdrawalAccountFragment $fragment;
    public final boolean $shouldRefresh;

    public WithdrawalAccountUpdateCoroutine(boolean shouldRefresh, WithdrawalAccountFragment withdrawalAccountFragment, d_2<? super WithdrawalAccountUpdateCoroutine> continuation) {
        super(2, (d_2) continuation);
        this.$shouldRefresh = shouldRefresh;
        this.$fragment = withdrawalAccountFragment;
    }

    // Each start gets its own instance built with the same flag and fragment.
    @Override
    public final d_2<r_2> p(Object obj, d_2<?> continuation) {
        return (d_2<r_2>) (d_2) new WithdrawalAccountUpdateCoroutine(this.$shouldRefresh, this.$fragment, (d_2) continuation);
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        return ((WithdrawalAccountUpdateCoroutine) (Object) p((CoroutineScope) obj, (d_2) obj2)).s(r_2.a);
    }

    @Override
    public final Object s(Object obj) {
        be.a_2 coroutineSingletons = be.a_2.COROUTINE_SUSPENDED;
        g_2.m(obj);
        // When the flag is false, the coroutine finishes with no effect.
        if (this.$shouldRefresh) {
            int initialIndex = WithdrawalAccountFragment.INITIAL_INDEX;
            this.$fragment.onEditAccountClicked();
        }
        return r_2.a;
    }
}
