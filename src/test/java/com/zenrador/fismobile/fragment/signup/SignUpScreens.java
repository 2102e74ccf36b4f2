package com.zenrador.fismobile.fragment.signup;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.flexsave.fismobile.R;
import com.zenrador.fismobile.activity.ActivityLogin;
import com.zenrador.fismobile.fragment.login.LoginScreens;

/** The sign-up steps as a new user goes through them, from the launcher's landing screen. */
public final class SignUpScreens {

    private SignUpScreens() {
    }

    /** The screen the login graph's host shows now. */
    public static Fragment shown(ActivityLogin activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.login_content_container);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Taps the shown button reading [text]. */
    public static void tap(ActivityLogin activity, String text) {
        android.widget.TextView button = LoginScreens.viewReading(activity.getWindow().getDecorView(), text);
        assertTrue("shown: " + text, button != null && button.isEnabled());
        button.performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    /** Landing → "Sign up" → confirm → Proceed → employee screen, then types the employee's values and taps Next. */
    public static ActivityLogin searchEmployee(String employeeId, String lastName, String ssnLast4) throws InterruptedException {
        ActivityLogin login = LoginScreens.launch();
        LoginScreens.click(login, R.id.sign_up_text);
        searchEmployee(login, employeeId, lastName, ssnLast4);
        return login;
    }

    /** From the sign-up start screen: confirms, taps Proceed, types the employee's values and taps Next. */
    public static void searchEmployee(ActivityLogin login, String employeeId, String lastName, String ssnLast4) throws InterruptedException {
        LoginScreens.click(login, R.id.toggle_button);
        tap(login, login.getString(R.string.proceed));
        LoginScreens.waitFor(() -> shown(login) instanceof SignUpEmployeeFragment);
        LoginScreens.type(login, R.id.employee_uid_input, employeeId);
        LoginScreens.type(login, R.id.employee_last_name_input, lastName);
        LoginScreens.type(login, R.id.employee_ssn_input, ssnLast4);
        LoginScreens.click(login, R.id.next_button);
    }

    /** After [searchEmployee] of an SMS-only employee: picks SMS (the code is sent) and types [code] on the confirmation. */
    public static void verify(ActivityLogin login, java.util.function.Supplier<String> code) throws InterruptedException {
        LoginScreens.waitFor(() -> shown(login) instanceof SignUpVerificationFragment);
        LoginScreens.click(login, R.id.card_sms_option);
        LoginScreens.waitFor(() -> shown(login) instanceof SignUpVerificationConfirmationFragment);
        LoginScreens.type(login, R.id.code_input, code.get());
        LoginScreens.click(login, R.id.verify_button);
    }

    /** On the credentials screen: types the user id, the password twice and the e-mail. */
    public static void typeCredentials(ActivityLogin login, String userId, String password, String email) throws InterruptedException {
        LoginScreens.waitFor(() -> shown(login) instanceof SignUpCredentialsFragment);
        LoginScreens.type(login, R.id.user_id_form_text, userId);
        LoginScreens.type(login, R.id.password_form_text, password);
        LoginScreens.type(login, R.id.password_rules_text, password);
        LoginScreens.type(login, R.id.confirm_rules_text, email);
    }

    /** Employee E2001 (Rosa Rivera) found, verified by SMS, and her credentials typed. */
    public static ActivityLogin upToCredentials(backend.BackendStandIn backend, String userId, String password) throws InterruptedException {
        ActivityLogin login = searchEmployee("E2001", "Rivera", "4321");
        verify(login, () -> backend.lastCode("E2001"));
        typeCredentials(login, userId, password, "rosa.rivera@example.com");
        return login;
    }

    /** The security-question rows the questions screen shows. */
    public static java.util.List<com.zenrador.fismobile.view.signup.SignUpQuestion> questionRows(android.view.View root) {
        java.util.List<com.zenrador.fismobile.view.signup.SignUpQuestion> rows = new java.util.ArrayList<>();
        if (root instanceof com.zenrador.fismobile.view.signup.SignUpQuestion) {
            rows.add((com.zenrador.fismobile.view.signup.SignUpQuestion) root);
        } else if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                rows.addAll(questionRows(((android.view.ViewGroup) root).getChildAt(i)));
            }
        }
        return rows;
    }

    /** On the questions screen: row k picks the question of id [ids][k] and types [answers][k]. */
    public static void answerQuestions(ActivityLogin login, String[] ids, String[] answers) throws InterruptedException {
        LoginScreens.waitFor(() -> shown(login) instanceof SignUpQuestionsFragment);
        java.util.List<com.zenrador.fismobile.view.signup.SignUpQuestion> rows = questionRows(login.getWindow().getDecorView());
        LoginScreens.waitFor(() -> ((android.widget.Spinner) rows.get(0).getChildAt(0)).getAdapter().getCount() > 0);
        for (int k = 0; k < rows.size(); k++) {
            android.widget.Spinner spinner = (android.widget.Spinner) rows.get(k).getChildAt(0);
            for (int position = 0; position < spinner.getAdapter().getCount(); position++) {
                com.zenrador.fismobile.repository.model.challenge.Question question =
                        (com.zenrador.fismobile.repository.model.challenge.Question) spinner.getAdapter().getItem(position);
                if (ids[k].equals(question.getQuestionId())) {
                    spinner.setSelection(position);
                    org.robolectric.shadows.ShadowLooper.idleMainLooper();
                    break;
                }
            }
            com.zenrador.fismobile.fragment.login.LoginScreens.typeInto(rows.get(k).getSignUpQuestionInput(), answers[k]);
        }
    }

    /** Registers employee E2001 as [userId] / [password] through every sign-up screen up to the review's Submit. */
    public static ActivityLogin register(backend.BackendStandIn backend, String userId, String password) throws InterruptedException {
        ActivityLogin login = upToCredentials(backend, userId, password);
        finishRegistration(login);
        return login;
    }

    /** From the credentials screen (filled): Submit, four questions answered, Proceed, and the review's Submit. */
    public static void finishRegistration(ActivityLogin login) throws InterruptedException {
        LoginScreens.click(login, R.id.submit_button);
        answerQuestions(login, new String[]{"1", "2", "3", "4"}, new String[]{"Pepper", "Cambridge", "Volvo", "Santos"});
        tap(login, login.getString(R.string.proceed));
        LoginScreens.waitFor(() -> shown(login) instanceof SignUpConfirmationFragment);
        LoginScreens.click(login, R.id.submit_button);
    }

    /** After the review's Submit: the new user's first sign-in asks two of the questions of [finishRegistration]; answered, home opens. */
    public static com.zenrador.fismobile.activity.ActivityMain answerFirstChallenge(ActivityLogin login) throws InterruptedException {
        LoginScreens.waitFor(() -> shown(login) instanceof com.zenrador.fismobile.fragment.login.SigninChallengeFragment
                && LoginScreens.showsText(login.getWindow().getDecorView(), "What was the name of your first pet?"));
        LoginScreens.type(login, R.id.answer_one, "Pepper");
        LoginScreens.type(login, R.id.answer_two, "Cambridge");
        LoginScreens.click(login, R.id.primary_button);
        return LoginScreens.main(login);
    }
}
