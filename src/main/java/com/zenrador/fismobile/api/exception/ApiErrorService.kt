/*
 * Intercepts OkHttp calls to log each response and turn failures into ApiException. A
 * non-successful response has its body read and logged by length and elapsed time. That body is
 * parsed as ApiErrorResponse, or as ApiSmaErrorResponse when the first parse carries no usable
 * field, and a parsed error is thrown. When ApiModule.isAllowcache is set, updateCache drops
 * cached URLs that this request may have made stale, and the Cache-Control headers are rewritten.
 * Any exception on that path is mapped to one of the four constructor messages or rethrown as it
 * is.
 */
package com.zenrador.fismobile.api.exception

import com.zenrador.fismobile.api.ApiModule
import com.zenrador.fismobile.api.model.ApiErrorResponse
import com.zenrador.fismobile.api.model.ApiSmaErrorResponse
import com.zenrador.fismobile.api.util.MOSHI
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import app.accountactivity.calc.AppHelpers
import logging.logger
import okhttp3.CacheControl
import okhttp3.Interceptor
import java.io.IOException
import java.net.SocketTimeoutException
import java.text.SimpleDateFormat
import java.util.Calendar
import javax.net.ssl.SSLHandshakeException

/**
 * These four strings replace the messages of timeout, TLS handshake, JSON and other I/O failures
 * when intercept maps them.
 */
class ApiErrorService(
    private val messageSocketTimeoutException: String,
    private val messageSSLHandshakeException: String,
    private val messageJsonError: String,
    private val messageConnectionException: String
) : Interceptor {

    /**
     * Lenient so that error bodies that are not strict JSON can still be read.
     */
    private val errorResponseAdapter = MOSHI
        .adapter(ApiErrorResponse::class.java)
        .lenient()

    /**
     * Used only when the first parse gives neither a description, a positive id nor a positive
     * code.
     */
    private val smaErrorResponseAdapter = MOSHI
        .adapter(ApiSmaErrorResponse::class.java)
        .lenient()

    /**
     * Moshi's JsonEncodingException is itself an IOException, so JSON errors are excluded here.
     * ApiException is excluded so that errors built by intercept are not replaced by the
     * connection message.
     */
    private fun isConnectionException(e: Exception): Boolean =
        e is IOException && e !is ApiException && !isJsonError(e)

    private fun isJsonError(e: Exception): Boolean =
        e is JsonDataException || e is JsonEncodingException


    // Evicts cached entries whose data may have changed because of this response's request.
    private fun updateCache(response: okhttp3.Response) {
        // This is null when ApiModule.cachelocal is null, and then the iterator below is null too
        // and nothing is evicted.
        var cacheSizeBefore = ApiModule.cachelocal?.size()

        AppHelpers.ensureValid(this, "Cache size before clearing the item: $cacheSizeBefore")

        val iterator = ApiModule.cachelocal?.urls()

        // The full URL string and the method of the request that produced this response drive the
        // request-dependent rules below.
        var currentPath = response.request.url.toString()
        val currentMethod = response.request.method


        while (iterator != null && iterator.hasNext()) {
            val next: String = iterator.next()

            // Some prefixes (dependents, summaries, beneficiaries, prescriptions, pharmacy,
            // insurance, repayment, opportunities and others) are cleared on every pass, whatever
            // the request. The rest are cleared only when the current request has the same prefix
            // and a writing method. For example, a PUT under participant/employee/ clears cached
            // employee URLs, while a GET there leaves them.
            val shoulClearThisCache = (next.startsWith("ServiceProvider/services/participant/employee/")
                    && currentPath.startsWith("ServiceProvider/services/participant/employee/") && currentMethod == "PUT") ||
                    (next.startsWith("ServiceProvider/services/participant/hsa/bankaccounts/")
                            && currentPath.startsWith("ServiceProvider/services/participant/hsa/bankaccounts/")
                            && (currentMethod == "PUT" || currentMethod == "POST" || currentMethod == "DELETE"))
                    || next.startsWith("ServiceProvider/services/participant/dependent/")
                    || next.startsWith("ServiceProvider/services/participant/dependent/adddependent/")
                    || next.startsWith("ServiceProvider/services/participant/accounts/summary/")
                    || (next.startsWith("ServiceProvider/services/communications/")
                    && currentPath.startsWith("ServiceProvider/services/communications/")
                    && currentMethod == "PUT")
                    || next.startsWith("ServiceProvider/services/enrollment/beneficiary/")
                    || next.startsWith("ServiceProvider/services/enrollment/beneficiaries/")
                    || next.startsWith("mobile/participants/current/prescriptions")
                    || next.startsWith("mobile/participants/current/pharmacy")
                    || next.startsWith("mobile/participants/current/insurance")
                    || next.startsWith("ServiceProvider/services/repayment/repay/")
                    || next.startsWith("ServiceProvider/services/repayment/submit/")
                    || (next.startsWith("ServiceProvider/services/participant/hsa/contributions/")
                    && currentPath.startsWith("ServiceProvider/services/participant/hsa/contributions/")
                    && currentMethod == "POST")
                    || next.startsWith("longtermsavings/calculator/execute")
                    || next.startsWith("mobile/participants/current/opportunities/")
                    || next.startsWith("ServiceProvider/services/participant/transactions/cancelpayment/")
                    || next.startsWith("ServiceProvider/services/participant/accounts/hsasummary/") ||
                    (next.startsWith("ServiceProvider/services/documents/HSAStatements/deliveryOption/") &&
                            currentPath.startsWith("ServiceProvider/services/documents/HSAStatements/deliveryOption/")
                            && currentMethod == "PUT") ||
                    (next.startsWith("ServiceProvider/services/documents/HSATaxForms/deliveryOption/") &&
                            currentPath.startsWith("ServiceProvider/services/documents/HSATaxForms/deliveryOption/")
                            && currentMethod == "PUT") ||
                    (next.startsWith("ServiceProvider/services/participant/communications/mobile/") &&
                            currentPath.startsWith("ServiceProvider/services/participant/communications/mobile/")
                            && (currentMethod == "POST" || currentMethod == "DELETE")) ||
                            (next.startsWith("mobile/participants/current/prescriptions/") && currentPath.startsWith("mobile/participants/current/prescriptions/") && currentMethod == "PUT")


            // Removal goes through the iterator, so the walk continues over the remaining URLs;
            // the size is read again only for the log call.
            if (shoulClearThisCache) {
                iterator.remove()

                cacheSizeBefore = ApiModule.cachelocal?.size()

                AppHelpers.ensureValid(this, "Cache size after clearing the item: $cacheSizeBefore")

            }
        }
    }


    override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
        try {
            // Proceeding inside the try lets network exceptions from the chain reach the mapping
            // in the catch block.
            var response = chain.proceed(chain.request())
            // For example, sent at 1000 ms and received at 2500 ms gives 1500 ms, logged as 1.5
            // seconds.
            val timeInms = response.receivedResponseAtMillis - response.sentRequestAtMillis
            val timeInSeconds = timeInms / 1000.0

            if (!response.isSuccessful) {


                val errorResponse = errorResponseAdapter
                    .lenient()
                    .run {

                        // Reading the body to a string consumes it, so the parse below works from
                        // this text only.
                        val responseBody = response.body
                        val text = responseBody?.string()
                        val event = logger()
                            .newEvent()
                            .add("API_ERROR")
                            .build()
                        event.add("API_URL").value(response.request.url.toString())
                        event.add("API_ERROR_BODY_LENGTH").value((text?.length ?: 0).toString())
                        event.add("ELAPSED_TIME").value("${timeInSeconds.toString()} seconds")
                        // The pattern is a 12-hour clock with no AM/PM marker.
                        event.add("TIMESTAMP").value(SimpleDateFormat("yyyy-MM-dd, h:mm:ss").format(Calendar.getInstance().time))

                        // This turns a JSON object sent as an escaped string,
                        // "{\"description\":\"x\"}", into {"description":"x"}.
                        val replace1 = (text ?: "")
                            .replace("\\\"", "\"")
                            .replace("\"{", "{")
                            .replace("}\"", "}")

                        // This keeps escaped quotes and only unwraps quoted braces; it is tried
                        // when the first variant throws.
                        val replace2 = (text ?: "")
                            .replace("\"{", "{")
                            .replace("}\"", "}")

                        // If the fallback parse also throws, the exception leaves this block and
                        // is mapped in the catch below.
                        val fromJson = try {
                            fromJson(replace1)
                        } catch (e: Exception) {
                            fromJson(replace2)
                        }

                        when {
                            // With no parsed error nothing is thrown, and the non-successful
                            // response goes on through the rest of intercept and is returned.
                            fromJson == null ->

                                null

                            // A description or a positive id counts as a standard error body even
                            // when code is zero.
                            fromJson.description != null || fromJson.id > 0 ->

                                fromJson

                            fromJson.code > 0 ->

                                fromJson

                            else -> {

                                // The SMA body's message and errorCode are copied into an
                                // ApiErrorResponse, with -1 when errorCode is absent.
                                smaErrorResponseAdapter
                                    .lenient()
                                    .run {
                                        val fromJson = try {
                                            fromJson(replace1)
                                        } catch (e: Exception) {
                                            fromJson(replace2)
                                        }
                                        ApiErrorResponse(
                                            fromJson?.message,
                                            fromJson?.errorCode ?: -1
                                        )
                                    }
                            }
                        }

                    }

                // This ApiException is caught by the catch below and, matching none of its rules,
                // is rethrown unchanged.
                if (errorResponse != null) {
                    throw ApiException(errorResponse)
                }

            }

            // Successful responses are logged with their body length, elapsed time and timestamp.
            if (response.isSuccessful) {
                val responseBody = response.body
                val readString = responseBody!!.string()
                val event = logger()
                    .newEvent()
                    .add("API_RESPONSE")
                    .build()
                event.add("API_URL").value(response.request.url.toString())
                event.add("API_RESPONSE_BODY_LENGTH").value(readString.length.toString())
                event.add("ELAPSED_TIME").value("${timeInSeconds.toString()} seconds")
                event.add("TIMESTAMP").value(SimpleDateFormat("yyyy-MM-dd, h:mm:ss").format(Calendar.getInstance().time))
            }


            if (ApiModule.isAllowcache) {

                // Eviction runs for successful and failed responses alike, before the response is
                // returned.
                updateCache(response)


                val cacheControl = CacheControl.Builder().build()

                val builder = response.newBuilder()
                    .apply {
                        removeHeader("Pragma")
                        removeHeader("Cache-Control")
                        header("Cache-Control", cacheControl.toString())
                    }

                response = builder.build()
            }

            return response
        } catch (exception: Exception) {

            // The exception's class name and message are passed to AppHelpers before mapping.
            AppHelpers.ensureNotBlank(this, "${exception.javaClass.simpleName}: ${exception.localizedMessage}")

            // Timeout and SSL handshake exceptions are IOExceptions too, so they are checked
            // before the broader connection rule, which would otherwise claim them.
            when {
                exception is SocketTimeoutException -> throw ApiException(messageSocketTimeoutException)
                exception is SSLHandshakeException -> throw ApiException(messageSSLHandshakeException)
                isJsonError(exception) -> throw ApiException(messageJsonError)
                isConnectionException(exception) -> throw ApiException(messageConnectionException)
            }

            // Anything unmatched, including ApiException, is rethrown as it is.
            throw exception
        }
    }
}
