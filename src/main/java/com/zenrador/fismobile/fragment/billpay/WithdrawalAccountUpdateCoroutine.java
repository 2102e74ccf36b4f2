/*
 * Calls editWithdrawalAccount on the withdrawal account fragment when started in a coroutine
 * scope, but only if the flag it was built with is true. create copies the flag and the fragment
 * into a fresh instance bound to the given continuation. invoke calls create and runs
 * invokeSuspend on the result at once. invokeSuspend has no suspension point, so it finishes in
 * one step and returns Unit.
 */
package com.zenrador.fismobile.fragment.billpay;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

@DebugMetadata(c = "com.zenrador.fismobile.fragment.billpay.WithdrawalAccountFragment$onCreate$1$1", f = "WithdrawalAccountFragment.kt", l = {}, m = "invokeSuspend")
/* compiled from: WithdrawalAccountFragment.kt */
public final class WithdrawalAccountUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WithdrawalAccountFragment $fragment;
    // When this flag is false, the whole block does nothing.
    public final boolean $shouldRefresh;

    public WithdrawalAccountUpdateCoroutine(boolean shouldRefresh, WithdrawalAccountFragment withdrawalAccountFragment, Continuation<? super WithdrawalAccountUpdateCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$shouldRefresh = shouldRefresh;
        this.$fragment = withdrawalAccountFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each start gets its own instance with its own continuation, while every instance shares
        // the same fragment reference.
        return (Continuation<Unit>) (Continuation) new WithdrawalAccountUpdateCoroutine(this.$shouldRefresh, this.$fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((WithdrawalAccountUpdateCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the result passed in holds a failure, it is rethrown here, before the fragment is
        // touched.
        ResultKt.throwOnFailure(obj);
        if (this.$shouldRefresh) {
            int initialIndex = WithdrawalAccountFragment.INITIAL_INDEX;
            // This line runs only when shouldRefresh is true.
            this.$fragment.editWithdrawalAccount();
        }
        return Unit.INSTANCE;
    }
}
