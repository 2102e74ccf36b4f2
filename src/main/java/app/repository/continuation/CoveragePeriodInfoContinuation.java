/*
 * Keeps the suspended state of the repository's coverage period request and resumes it.
 * invokeSuspend records the value the coroutine resumed with and calls coveragePeriodInfo again
 * with this object, which carries the state in place of the real arguments.
 */
package app.repository.continuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.zenrador.fismobile.repository.repository.AccountsRepository", f = "AccountsRepository.kt", l = {721}, m = "coveragePeriodInfo")
public final class CoveragePeriodInfoContinuation extends ContinuationImpl {
    public int label;
    public final AccountsRepository repository;
    public Object result;

    public CoveragePeriodInfoContinuation(AccountsRepository accountsRepository, Continuation<? super CoveragePeriodInfoContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = accountsRepository;
    }

    // The null and zero arguments are placeholders; the continuation passed last is what the
    // re-entered call reads.
    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.coveragePeriodInfo(null, null, null, 0L, 0, this);
    }
}
