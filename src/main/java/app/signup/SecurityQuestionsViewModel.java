/*
 * Loads the security questions once per view model. The constructor stores the user id and login
 * service, then starts LoadQuestionsCoroutine in the view model's scope through securityQuestions,
 * which getQuestions returns.
 */
package app.signup;

import androidx.lifecycle.ViewModel;

import com.zenrador.fismobile.repository.model.challenge.Question;

import java.util.List;

import app.common.LoadableRequest;
import app.service.LoginService;
import app.ui.UiUtils;

public final class SecurityQuestionsViewModel extends ViewModel {

    public final String userId;

    public final LoginService loginService;

    public final LoadableRequest<List<Question>> securityQuestions;

    public SecurityQuestionsViewModel(String userId, LoginService loginService) {
        this.userId = userId;
        this.loginService = loginService;
        securityQuestions = new LoadableRequest<>();

        // Started only after both fields are assigned, so the coroutine, which receives this
        // instance, sees them set.
        securityQuestions.loadInScope(
        UiUtils.getViewModelScope(this),
        (kotlin.jvm.functions.Function1) new LoadQuestionsCoroutine(this, null)
        );
    }

    /** The security questions offered to the user, as {@link #securityQuestions}. */
    public final LoadableRequest<List<Question>> getQuestions() {
        return securityQuestions;
    }

}
