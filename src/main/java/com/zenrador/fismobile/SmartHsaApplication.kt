package com.zenrador.fismobile

import android.app.Application
import app.common.ApiAuthenticationProvider
import app.common.AppAuthenticationProvider
import app.config.api.ApiModuleProvider
import app.support.ApiAccessCallback
import com.flexsave.fismobile.R
import com.zenrador.fismobile.api.interceptor.BaseAuthenticationProvider
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

/**
 * The application: holds the authentication providers and the API client of the current host,
 * and starts dependency injection with the app's modules. [initApiClient] rebuilds the client for
 * another host (the access check picks the gateway host when the server says so).
 */
class SmartHsaApplication : Application() {

    /** Token store of the app's own API calls. */
    @JvmField
    var authenticationProvider: ApiAuthenticationProvider? = null

    /** Token store of the two-factor calls. */
    @JvmField
    var twoFaAuthenticationProvider: AppAuthenticationProvider? = null

    /** The API client of the current host, with its session of services. */
    @JvmField
    var apiClient: ApiModuleProvider? = null

    /** The same client as [apiClient], as the repository definitions read it. */
    @JvmField
    var repoModule: ApiModuleProvider? = null

    /** What the API client needs from the application: the token stores of its two clients. */
    class ApiDependencies(
        val authenticationProvider: BaseAuthenticationProvider,
        val twoFaAuthenticationProvider: BaseAuthenticationProvider
    )

    override fun onCreate() {
        super.onCreate()
        instance = this
        authenticationProvider = ApiAuthenticationProvider()
        twoFaAuthenticationProvider = AppAuthenticationProvider()
        initApiClient(DEFAULT_BASE_URL, DEFAULT_HOST)
        // A test run creates a new application each time; the previous Koin must go first.
        if (GlobalContext.getOrNull() != null) stopKoin()
        startKoin {
            androidContext(this@SmartHsaApplication)
            modules(AppModules.all(this@SmartHsaApplication))
        }
        checkApiAccess()
    }

    /**
     * Builds the API client for [baseUrl] on [host] and opens its session of services; both
     * [apiClient] and [repoModule] then point at it. Definitions created afterwards use the new
     * client.
     */
    fun initApiClient(baseUrl: String, host: String) {
        val generic = getString(R.string.unknown_error_message)
        val provider = ApiModuleProvider(
            ApiModuleProvider.ApiUrls(host, baseUrl),
            ApiModuleProvider.ApiMessages(generic, generic, generic, generic),
            ApiDependencies(
                authenticationProvider ?: ApiAuthenticationProvider().also { authenticationProvider = it },
                twoFaAuthenticationProvider ?: AppAuthenticationProvider().also { twoFaAuthenticationProvider = it }
            ),
            ApiModuleProvider.RepoConfiguration()
        )
        provider.session = provider.apiModule.createSession()
        apiClient = provider
        repoModule = provider
    }

    /** Asks the server which host to use; [ApiAccessCallback] switches the client accordingly. */
    private fun checkApiAccess() {
        apiClient?.session?.handshakeService?.apimAccess()?.enqueue(ApiAccessCallback(this))
    }

    companion object {
        /** The default host, used until the access check says otherwise. */
        const val DEFAULT_BASE_URL = "https://m.benefits-portal.example"
        const val DEFAULT_HOST = "m.benefits-portal.example"

        /** The running application, null before it was created. */
        @JvmField
        var instance: SmartHsaApplication? = null

        /** True when the access check switched the client to the gateway host. */
        @JvmField
        var initialized: Boolean = false

        /** The running application. */
        @JvmStatic
        fun get(): SmartHsaApplication =
            instance ?: throw IllegalStateException("The application has not been created yet")

        /** The running application; same as [get]. */
        @JvmStatic
        fun instance(): SmartHsaApplication = get()

        /** The running application; same as [get]. */
        fun getInstance(): SmartHsaApplication = get()

        /** The running application; same as [get]. */
        val application: SmartHsaApplication
            get() = get()
    }
}
