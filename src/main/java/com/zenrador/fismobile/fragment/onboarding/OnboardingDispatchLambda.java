package com.zenrador.fismobile.fragment.onboarding;

import he.Function0;

import ie.i_2;

import app.callbacks.AppRuntime;

import wd.Unit;

public final class OnboardingDispatchLambda extends i_2 implements Function0 {
    protected OnboardingDispatchLambda() {
        // Zero-arity reference with no owner class, name or signature. The receiver is cast to
        // AppRuntime on every call, so any other receiver fails at invoke time.
        super(0, (Class) null, (String) null, (String) null);
    }

    // Function reference; the bound receiver is held by the base class.
    @Override // he.Function0
    public final Object invoke() {
        ((AppRuntime) this.h).proceed();
        return Unit.a;
    }
}
