package com.zenrador.fismobile.api.interceptor

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Signs every request with the credentials of [provider]: the access token as the Authorization
 * header and the RSA session value as [RSA_HEADER]. Values the server hands back in the same
 * headers replace the stored ones, so the session follows the server's renewals.
 */
class AuthenticationInterceptor(private val provider: BaseAuthenticationProvider) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        provider.accessToken?.takeIf { it.isNotEmpty() }?.let { builder.header(AUTHORIZATION_HEADER, it) }
        provider.rsa?.takeIf { it.isNotEmpty() }?.let { builder.header(RSA_HEADER, it) }
        val response = chain.proceed(builder.build())
        response.header(AUTH_RESPONSE_HEADER)?.takeIf { it.isNotEmpty() }?.let { provider.authHeader = it }
        response.header(RSA_HEADER)?.takeIf { it.isNotEmpty() }?.let { provider.rsa = it }
        return response
    }

    companion object {
        const val AUTHORIZATION_HEADER = "Authorization"
        const val AUTH_RESPONSE_HEADER = "X-Auth-Header"
        const val RSA_HEADER = "X-RSA-Session"
    }
}
