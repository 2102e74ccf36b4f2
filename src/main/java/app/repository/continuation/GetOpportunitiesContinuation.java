/*
 * Keeps the suspended state of the opportunities request and resumes it. invokeSuspend stores the
 * resumed value, sets the resume flag and calls getOpportunities again with this object instead of
 * real arguments.
 */
package app.repository.continuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * The annotation records one suspension point for coroutine debugging.
 */
@DebugMetadata(c = "com.zenrador.fismobile.repository.repository.OpportunityRepository", f = "OpportunityRepository.kt", l = {56, 63}, m = "getOpportunities")
public final class GetOpportunitiesContinuation extends ContinuationImpl {
    public int label;
    public final OpportunityRepository repository;
    // These saved fields hold the repository and two arguments across suspension, so the resumed
    // call can continue without the original parameters.
    public OpportunityRepository savedOpportunityRepository;
    public Object savedFirstArgument;
    public Object savedSecondArgument;
    public Object result;

    public GetOpportunitiesContinuation(OpportunityRepository opportunityRepository, Continuation<? super GetOpportunitiesContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = opportunityRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.getOpportunities(null, null, null, null, this);
    }
}
