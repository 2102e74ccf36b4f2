/*
 * Keeps the suspended state of loading the light account list and resumes it. invokeSuspend saves
 * the resumed value, flags the label and re-enters loadAccountsLight with this object rather than
 * a real user argument.
 */
package app.repository.continuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import com.zenrador.fismobile.repository.model.user.UserInfo;

@DebugMetadata(c = "com.zenrador.fismobile.repository.repository.AccountsRepository", f = "AccountsRepository.kt", l = {42}, m = "loadAccountsLight")
public final class LoadAccountsLightContinuation extends ContinuationImpl {
    public int label;
    public final AccountsRepository repository;
    public Object result;
    public AccountsRepository savedRepository;
    // The user info and repository are kept here across the single recorded suspension point,
    // because the null passed on re-entry replaces them.
    public UserInfo userInfo;

    public LoadAccountsLightContinuation(AccountsRepository accountsRepository, Continuation<? super LoadAccountsLightContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = accountsRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadAccountsLight(null, this);
    }
}
