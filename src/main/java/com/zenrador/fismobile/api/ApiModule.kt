package com.zenrador.fismobile.api

import com.zenrador.fismobile.SmartHsaApplication
import com.zenrador.fismobile.api.exception.ApiErrorService
import com.zenrador.fismobile.api.interceptor.AuthenticationInterceptor
import com.zenrador.fismobile.api.interceptor.BaseAuthenticationProvider
import com.zenrador.fismobile.api.interceptor.ReplayableBodyInterceptor
import com.zenrador.fismobile.api.util.MOSHI
import retrofit2.converter.moshi.MoshiConverterFactory
import okhttp3.Cache
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import services.RepositoryServices
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Builds the REST clients of the app: Retrofit over OkHttp with Moshi, one client per base URL.
 * The ServiceProvider API and the gateway (SMA) API are signed with the app's credentials, the
 * two-factor API with the two-factor credentials, and SendGrid goes out unsigned.
 */
class ApiModule(
    val urls: ApiUrls,
    val messages: ApiMessages,
    dependencies: SmartHsaApplication.ApiDependencies
) {

    /** The base URLs of the services. smaUrl and gatewayUrl serve the gateway API. */
    class ApiUrls(
        val host: String,
        val baseUrl: String,
        val smaUrl: String,
        val gatewayUrl: String,
        val sendGridUrl: String
    )

    /** The user-facing texts for the four kinds of request failure. */
    class ApiMessages(
        val messageSocketTimeoutException: String,
        val messageSSLHandshakeException: String,
        val messageJsonError: String,
        val messageConnectionException: String
    )

    private val authenticationProvider: BaseAuthenticationProvider = dependencies.authenticationProvider
    private val twoFaAuthenticationProvider: BaseAuthenticationProvider = dependencies.twoFaAuthenticationProvider

    private val errorService = ApiErrorService(
        messages.messageSocketTimeoutException,
        messages.messageSSLHandshakeException,
        messages.messageJsonError,
        messages.messageConnectionException
    )

    private val baseClient: OkHttpClient by lazy {
        val builder = OkHttpClient.Builder()
            .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            // The error interceptor is outermost: it sees every failure, including the signing
            // ones, and the body it reads has already been made readable twice.
            .addInterceptor(errorService)
            .addInterceptor(ReplayableBodyInterceptor())
        // The setting ENDPOINT_PROPERTY points every API host at one other server, such as the
        // backend stand-in on this machine; the paths stay as they are. It is read at each call,
        // since the clients may be built (by a call at start-up) before the server is known.
        builder.addInterceptor { chain ->
            val endpoint = System.getProperty(ENDPOINT_PROPERTY)?.toHttpUrlOrNull()
                ?: return@addInterceptor chain.proceed(chain.request())
            val url = chain.request().url.newBuilder()
                .scheme(endpoint.scheme).host(endpoint.host).port(endpoint.port).build()
            chain.proceed(chain.request().newBuilder().url(url).build())
        }
        if (isAllowcache) {
            val cache = cachelocal ?: Cache(File(SmartHsaApplication.get().cacheDir, CACHE_DIR), CACHE_SIZE)
            cachelocal = cache
            builder.cache(cache)
        }
        builder.build()
    }

    private val appClient: OkHttpClient by lazy {
        baseClient.newBuilder().addInterceptor(AuthenticationInterceptor(authenticationProvider)).build()
    }

    private val twoFaClient: OkHttpClient by lazy {
        baseClient.newBuilder().addInterceptor(AuthenticationInterceptor(twoFaAuthenticationProvider)).build()
    }

    private val baseRetrofit: Retrofit by lazy { retrofit(urls.baseUrl, appClient) }
    private val smaRetrofit: Retrofit by lazy { retrofit(urls.smaUrl, appClient) }
    private val gatewayRetrofit: Retrofit by lazy { retrofit(urls.gatewayUrl, appClient) }
    private val twoFaRetrofit: Retrofit by lazy { retrofit(urls.baseUrl, twoFaClient) }
    private val sendGridRetrofit: Retrofit by lazy { retrofit(urls.sendGridUrl, baseClient) }

    // Retrofit resolves the relative service paths against a base that ends in "/".
    private fun retrofit(url: String, client: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl(if (url.endsWith("/")) url else "$url/")
        .client(client)
        .addConverterFactory(MoshiConverterFactory.create(MOSHI))
        .build()

    /** A ServiceProvider API service (paths under ServiceProvider/services/). */
    fun <T> service(type: Class<T>): T = baseRetrofit.create(type)

    /** A gateway (SMA) API service against smaUrl. */
    fun <T> smaService(type: Class<T>): T = smaRetrofit.create(type)

    /** A gateway API service against gatewayUrl. */
    fun <T> gatewayService(type: Class<T>): T = gatewayRetrofit.create(type)

    /** A service signed with the two-factor credentials. */
    fun <T> twoFaService(type: Class<T>): T = twoFaRetrofit.create(type)

    /** The SendGrid mail API. */
    fun <T> sendGridService(type: Class<T>): T = sendGridRetrofit.create(type)

    /** Creates the set of services a signed-in session uses. */
    fun createSession(): RepositoryServices = RepositoryServices(this)

    companion object {
        private const val TIMEOUT_SECONDS = 60L
        private const val CACHE_DIR = "api_cache"
        private const val CACHE_SIZE = 10L * 1024 * 1024

        /** System property with the server (scheme, host and port) that takes every API call. */
        const val ENDPOINT_PROPERTY = "api.endpoint"

        /** The HTTP cache, set up once when caching is allowed; null when it is not. */
        @JvmStatic
        var cachelocal: Cache? = null

        /** Whether responses go through the HTTP cache (and are evicted after writes). */
        @JvmStatic
        var isAllowcache: Boolean = false
    }
}
