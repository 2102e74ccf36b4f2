package app.signup;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.zenrador.fismobile.repository.model.challenge.Answer;
import com.zenrador.fismobile.repository.model.signup.RegUserInfo;
import com.zenrador.fismobile.repository.model.signup.RegistrationSendCodeResponse;
import com.zenrador.fismobile.repository.model.signup.RegistrationValidationResponse;

import java.util.ArrayList;

import app.common.ConfigurableAdapter;
import app.provider.DataProvider;
import app.service.EnrollService;
import app.service.LoginService;
import app.service.ParametersProvider;
import app.ui.UiUtils;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

/**
 * Shared state for the sign-up steps. Each response and event has its own adapter.
 */
public final class SignupViewModel extends ViewModel {

    public final EnrollService userService;

    public final ParametersProvider parametersProvider;

    public final DataProvider provider;

    public final LoginService loginService;

    /**
     * Both flow types start at PRIMARY and can be changed later.
     */
    public FlowType tpaOptionFlowType = FlowType.PRIMARY;

    public FlowType tpaOptionExtFlowType = FlowType.PRIMARY;

    public final ConfigurableAdapter<ParametrizedSearchEmployeeResponse> employerSearchResults;

    public final ConfigurableAdapter<Unit> employerSearchEvent;

    public final ConfigurableAdapter<Unit> employerSelectEvent;

    public final ConfigurableAdapter<Unit> employerConfirmEvent;

    public final ConfigurableAdapter<RegUserInfo> regUserInfo;

    public final ConfigurableAdapter<RegistrationSendCodeResponse> sendCodeResponse;

    public final ConfigurableAdapter<RegistrationValidationResponse> validationResponse;

    public final ConfigurableAdapter<LoginService.LoginResult> loginResult;

    public final ConfigurableAdapter<Boolean> loginSuccess;

    public final CredentialsForm passwordForm;

    /** Creating the new user's login from the credentials; its outcome is {@link #employerSearchEvent}. */
    public final ConfigurableAdapter<Unit> createUserRequest;

    /** Checking the registration code; its outcome is {@link #validationResponse}. */
    public final ConfigurableAdapter<RegistrationValidationResponse> verificationRequest;

    /**
     * The security answers, one ObservableField of Answer per slot.
     */
    public final ArrayList<ObservableField<Answer>> securityAnswers;

    public SignupViewModel(EnrollService userService, ParametersProvider parametersProvider,
                           DataProvider provider, LoginService loginService) {
        this.userService = userService;
        this.parametersProvider = parametersProvider;
        this.provider = provider;
        this.loginService = loginService;
        this.employerSearchResults = new ConfigurableAdapter<ParametrizedSearchEmployeeResponse>();
        this.employerSearchEvent = new ConfigurableAdapter<Unit>();
        this.employerSelectEvent = new ConfigurableAdapter<Unit>();
        this.employerConfirmEvent = new ConfigurableAdapter<Unit>();
        this.regUserInfo = new ConfigurableAdapter<RegUserInfo>();
        this.sendCodeResponse = new ConfigurableAdapter<RegistrationSendCodeResponse>();
        this.validationResponse = new ConfigurableAdapter<RegistrationValidationResponse>();
        this.loginResult = new ConfigurableAdapter<LoginService.LoginResult>();
        this.loginSuccess = new ConfigurableAdapter<Boolean>();
        this.createUserRequest = employerSearchEvent;
        this.verificationRequest = validationResponse;
        // A single CredentialsForm per view model, and it holds the ContactMethodForm.
        this.passwordForm = new CredentialsForm();
        // Starts with four answer slots, each with two empty strings. arrayListOf gives a mutable
        // list, so the slot count can change.
        this.securityAnswers = CollectionsKt.arrayListOf(new ObservableField<>(new Answer("", "")), new ObservableField<>(new Answer("", "")), new ObservableField<>(new Answer("", "")), new ObservableField<>(new Answer("", "")));
    }

    /** The new user's login being created: done when the sign-up is submitted. */
    public final ConfigurableAdapter<Unit> userSubmitRequest = new ConfigurableAdapter<Unit>();

    /** The existing login's password and security answers being saved. */
    public final ConfigurableAdapter<Unit> userUpdateRequest = new ConfigurableAdapter<Unit>();

    /** The sign-up form: credentials, the employer step's fields and the contact details. */
    public final CredentialsForm getForm() {
        return passwordForm;
    }

    /** The security answers, as {@link #securityAnswers}. */
    public final ArrayList<ObservableField<Answer>> getAnswers() {
        return securityAnswers;
    }

    /** Loads what the server knows about the user being registered; it arrives in regUserInfo. */
    public final void loadRegUserInfo() {
        regUserInfo.launch(UiUtils.getViewModelScope(this), new RegisteredUserInfoCoroutine(this, null));
    }

    /**
     * Submits the sign-up: creates the login, then enrolls it with its password and security
     * answers; the outcome arrives in userSubmitRequest.
     */
    public final void postUserDetails() {
        userSubmitRequest.launch(UiUtils.getViewModelScope(this), new SubmitSignUpCoroutine(this, null));
    }

    /**
     * Saves the password and security answers of a login that already exists; the outcome arrives
     * in userUpdateRequest.
     */
    public final void updateUserDetails() {
        userUpdateRequest.launch(UiUtils.getViewModelScope(this), new EnrollCoroutine(this, null));
    }

    /** Result of the last login started by {@link #login()}; null before the first one. */
    public LoginService.LoginResult lastLoginResult;

    /** Signs in with the entered user id and password; whether it succeeded arrives in loginSuccess. */
    public final void login() {
        loginSuccess.launch(UiUtils.getViewModelScope(this), new SignUpLoginCoroutine(this, null));
    }

    /** Publishes the result of the last {@link #login()} in loginResult. */
    public final void loadLoginResult() {
        loginResult.launch(UiUtils.getViewModelScope(this), new LoginResultCoroutine(this, null));
    }

    /** Checks the one-time code typed on the verification screen; the answer arrives in validationResponse. */
    public final void validateOtpCode() {
        validationResponse.launch(UiUtils.getViewModelScope(this), new ValidateOtpCoroutine(this, null));
    }

}
