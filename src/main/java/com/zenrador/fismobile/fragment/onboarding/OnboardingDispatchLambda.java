package com.zenrador.fismobile.fragment.onboarding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

import app.callbacks.AppRuntime;

import kotlin.Unit;

public final class OnboardingDispatchLambda extends FunctionReferenceImpl implements Function0 {
    protected OnboardingDispatchLambda(AppRuntime runtime) {
        // Zero-arity reference to runtime's proceed, bound to runtime.
        super(0, runtime, AppRuntime.class, "proceed", "proceed()V", 0);
    }

    // Function reference; the bound receiver is held by the base class.
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ((AppRuntime) this.receiver).proceed();
        return Unit.INSTANCE;
    }
}
