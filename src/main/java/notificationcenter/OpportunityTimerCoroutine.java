/*
 * A suspend block that does the same thing each time it runs. It rethrows any failure carried in
 * its input result, calls the view model's timer update once, and finishes with Unit without
 * suspending. create builds a fresh copy bound to the same view model, and invoke runs create and
 * then invokeSuspend.
 */
package notificationcenter;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(
   c = "com.zenrador.fismobile.viewmodel.notificationCenter.NotificationCenterViewModel$startOpportunityTimer$2",
   f = "NotificationCenterViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class OpportunityTimerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final NotificationCenterViewModel viewModel;

   public OpportunityTimerCoroutine(NotificationCenterViewModel viewModel, Continuation<? super OpportunityTimerCoroutine> completion) {
      // The arity of 2 matches the Function2 signature of scope plus continuation.
      super(2, (Continuation)completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // The suspended marker is never returned, so the block either completes in one step or
      // throws.
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      NotificationCenterViewModel.updateTimer(this.viewModel);
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>)(Continuation)(new OpportunityTimerCoroutine(this.viewModel, (Continuation)completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((OpportunityTimerCoroutine)(Continuation)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }
}
