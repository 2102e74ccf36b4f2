package app.service

import com.zenrador.fismobile.repository.model.user.AnalyzeResponse

/** The risk-analysis answer the two-factor calls return (the spelling TwoFaService uses). */
typealias AnalyzeReponse = AnalyzeResponse
