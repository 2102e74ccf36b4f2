package com.zenrador.fismobile.api.service

import com.zenrador.fismobile.api.model.ApiAnswer
import com.zenrador.fismobile.api.model.ApiAnswerRequest
import com.zenrador.fismobile.api.model.ApiVerificationResult
import com.zenrador.fismobile.repository.model.challenge.Question
import com.zenrador.fismobile.repository.model.user.AnalyzeResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/** Security (challenge) questions: the user's own ones and the master list to choose from. */
interface ApiChallengeService {

    /** The questions the user answered at enrollment, to be asked again. */
    @GET("ServiceProvider/services/challenge/{userId}/questions")
    suspend fun challengeQuestions(@Path("userId") userId: String): List<Question>

    /** All questions a new user can choose from. */
    @GET("ServiceProvider/services/challenge/{userId}/masterquestions")
    suspend fun masterQuestions(@Path("userId") userId: String): List<Question>

    @POST("ServiceProvider/services/challenge/{userId}/verify")
    suspend fun verifyAnswers(@Path("userId") userId: String, @Body answers: List<ApiAnswer>): ApiVerificationResult

    @POST("ServiceProvider/services/challenge/{userId}/analyze")
    suspend fun analyzeAnswer(@Path("userId") userId: String, @Body answer: ApiAnswerRequest): AnalyzeResponse
}
