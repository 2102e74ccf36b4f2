package app.common;

import app.callbacks.LauncherResult;

import ae.Continuation;

import coroutine.CoroutineSingletons;

import ce.DebugMetadata;
import ce.SuspendLambda;

import ch.g_2;

import he.Function1;
import he.Function2;

import kotlinx.coroutines.CoroutineScope;

import wd.Unit;

@DebugMetadata(c = "com.zenrador.fismobile.util.ViewUtilsKt$registerLauncher$1$1", f = "ViewUtils.kt", l = {}, m = "invokeSuspend")
public final class RegisterLauncherContinuation extends SuspendLambda implements Function2 {
    public final LauncherResult launcherResult;
    public final Function1 callback;

    public RegisterLauncherContinuation(LauncherResult launcherResult, Function1 function1, Continuation continuation) {
        super(2, continuation);
        this.launcherResult = launcherResult;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RegisterLauncherContinuation continuation = (RegisterLauncherContinuation) create(
                (CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.a;

        return continuation.invokeSuspend(unit);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Every start gets a fresh instance that carries the same result and callback.
        return new RegisterLauncherContinuation(
                this.launcherResult, this.callback, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        g_2.m(obj);

        LauncherResult result = this.launcherResult;
        // No callback runs without a result. When hasResult is true, even a null result is passed
        // to the callback.
        if (result.hasResult) {
            Object obj2 = result.result;
            this.callback.invoke(obj2);
        }

        return Unit.a;
    }
}
