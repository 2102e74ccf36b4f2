package app.provider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Resume frame for getNotificationMethods. The two saved fields carry its locals through the wait.
 */
@DebugMetadata(c = "com.zenrador.fismobile.repository.provider.NotificationsProvider", f = "NotificationsProvider.kt", l = {20}, m = "getNotificationMethods")
public final class NotificationMethodsContinuation extends ContinuationImpl {
    // values kept across the suspension point
    public boolean savedFlag;
    public String savedString;
    public int label;
    public Object result;
    public final NotificationRepository repository;

    public NotificationMethodsContinuation(NotificationRepository notificationRepository, Continuation<? super NotificationMethodsContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = notificationRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The frame is the fifth and last argument, after the four ids. Keep this order in step
        // with getNotificationMethods' parameter list.
        return this.repository.getNotificationMethods(null, null, null, null, this);
    }
}
