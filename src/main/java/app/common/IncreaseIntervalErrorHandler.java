/*
 * A suspending three-argument lambda that handles an error raised by an interval flow. invoke
 * takes a flow collector, the throwable and a continuation; invokeSuspend builds a message and
 * passes it with the collector to AppHelpers.ensureNotBlank, then finishes without suspending.
 */
package app.common;

import app.accountactivity.calc.AppHelpers;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(f = "TimerUtils.kt", l = {}, m = "invokeSuspend", c = "com.zenrador.fismobile.util.TimerUtilsKt$increaseIntervalFlow$2")
public final class IncreaseIntervalErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public FlowCollector collector;
    public Throwable error;

    public IncreaseIntervalErrorHandler(Continuation<? super IncreaseIntervalErrorHandler> continuation_param0) {
        super(3, (Continuation) continuation_param0);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        FlowCollector p1_casted = (FlowCollector) p1;
        Throwable p2_casted = (Throwable) p2;
        Continuation p3_casted = (Continuation) p3;
        // A new handler is built for each call, so the collector and error stored on it belong to
        // that call alone; the receiving instance's own fields stay untouched.
        IncreaseIntervalErrorHandler handler = new IncreaseIntervalErrorHandler(p3_casted);
        handler.collector = p1_casted;
        handler.error = p2_casted;
        return handler.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before any handling runs.
        ResultKt.throwOnFailure($result);
        // An error whose message is "timeout" yields "increase Interval flow error timeout"; a
        // throwable with no message yields the word null after the prefix.
        String errMsg = "increase Interval flow error " + this.error.getMessage();
        AppHelpers.ensureNotBlank(this.collector, errMsg);
        return Unit.INSTANCE;
    }
}
