/*
 * Sends a user's enrollment through the login provider's gateway: it builds the parameters from
 * the user id, password and optional security answers, then logs the response. Nothing is returned
 * to the caller.
 */
package app.service

import app.accountactivity.calc.log
import app.provider.LoginProvider
import com.zenrador.fismobile.api.model.ApiEnrollParams
import com.zenrador.fismobile.repository.model.challenge.Answer
import com.zenrador.fismobile.repository.model.login.toApiAnswer

class EnrollService(private val loginProvider: LoginProvider) {

    /**
     * A null securityAnswers list sends null answers, not an empty list.
     */
    suspend fun enrollUser(userId: String, password: String, securityAnswers: List<Answer>?) {

        val params = ApiEnrollParams(
            username = userId,
            password = password,
            answers = securityAnswers?.map {
                it.toApiAnswer()
            }
        )

        // If the gateway call throws, the exception reaches the caller and the log line below does
        // not run.
        val response = loginProvider.gateway.enroll(params)

        log("Enroll response: $response")
    }

}
