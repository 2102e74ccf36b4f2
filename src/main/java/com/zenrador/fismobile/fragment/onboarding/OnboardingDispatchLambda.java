package com.zenrador.fismobile.fragment.onboarding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

import app.callbacks.AppRuntime;

import kotlin.Unit;

public final class OnboardingDispatchLambda extends FunctionReferenceImpl implements Function0 {
    protected OnboardingDispatchLambda() {
        // Zero-arity reference with no owner class, name or signature. The receiver is cast to
        // AppRuntime on every call, so any other receiver fails at invoke time.
        super(0, (Class) null, (String) null, (String) null, 0);
    }

    // Function reference; the bound receiver is held by the base class.
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ((AppRuntime) this.receiver).proceed();
        return Unit.INSTANCE;
    }
}
