/*
 * Lets NotificationRepository.getMobilePhoneNumbers suspend and later resume. result receives the
 * finished value, label marks the pause point, and invokeSuspend re-enters the method.
 */
package app.provider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.zenrador.fismobile.repository.provider.NotificationsProvider", f = "NotificationsProvider.kt", l = {56}, m = "getMobilePhoneNumbers")
public final class MobilePhoneNumbersContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final NotificationRepository repository;

    public MobilePhoneNumbersContinuation(NotificationRepository notificationRepository, Continuation<? super MobilePhoneNumbersContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = notificationRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The three ordinary parameters get null on re-entry. This frame, passed as the last
        // argument, carries the resume state.
        return this.repository.getMobilePhoneNumbers(null, null, null, this);
    }
}
