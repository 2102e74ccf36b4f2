package com.zenrador.fismobile.repository.model.login

import com.zenrador.fismobile.api.model.ApiAnswer
import com.zenrador.fismobile.repository.model.challenge.Answer

/** The request form of a security answer, as enrollment sends it. */
fun Answer.toApiAnswer(): ApiAnswer = ApiAnswer(questionId, userAnswer)
