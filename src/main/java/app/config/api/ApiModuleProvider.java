/*
 * Wraps app-level URL and message settings into an ApiModule built with the supplied dependencies,
 * and keeps it next to the repository configuration. The constructor reads each field from the
 * nested ApiUrls and ApiMessages holders and copies it into ApiModule's own ApiUrls and
 * ApiMessages types, so these holders are only inputs at construction time and are not stored. The
 * session field is not set here and stays null until something assigns it. The three nested
 * classes are value types whose equals, hashCode and toString cover each of their fields.
 */
package app.config.api;

import com.zenrador.fismobile.SmartHsaApplication;
import com.zenrador.fismobile.api.ApiModule;

import services.RepositoryServices;

import kotlin.jvm.internal.Intrinsics;

import util.strings.StringBuilderTail;
import util.text.IntHashUtils;

public final class ApiModuleProvider {
    public final ApiModule apiModule;
    public final RepoConfiguration configuration;
    /**
     * Not assigned by the constructor, so it is null until set from outside this class.
     */
    public RepositoryServices session;

    /**
     * Holds four user-facing texts, one per kind of network failure; the constructor takes them in
     * timeout, SSL handshake, JSON error, connection order, which differs from the field
     * declaration order, so positional arguments must follow the constructor.
     */
    public static final class ApiMessages {
        public final String messageConnectionException;
        public final String messageJsonError;
        public final String messageSSLHandshakeException;
        public final String messageSocketTimeoutException;

        public ApiMessages(String messageSocketTimeoutException, String messageSSLHandshakeException, String messageJsonError, String messageConnectionException) {
            this.messageSocketTimeoutException = messageSocketTimeoutException;
            this.messageSSLHandshakeException = messageSSLHandshakeException;
            this.messageJsonError = messageJsonError;
            this.messageConnectionException = messageConnectionException;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ApiMessages)) {
                return false;
            }
            ApiMessages apiMessages = (ApiMessages) obj;
            return Intrinsics.areEqual(this.messageSocketTimeoutException, apiMessages.messageSocketTimeoutException) && Intrinsics.areEqual(this.messageSSLHandshakeException, apiMessages.messageSSLHandshakeException) && Intrinsics.areEqual(this.messageJsonError, apiMessages.messageJsonError) && Intrinsics.areEqual(this.messageConnectionException, apiMessages.messageConnectionException);
        }

        public final int hashCode() {
            // The timeout text's hash times 31 seeds the chain, the SSL and JSON texts are folded
            // in through IntHashUtils.combineStringHash with 31, and the connection text's hash is
            // added last; a null timeout or connection text makes this throw NullPointerException
            // even though equals tolerates nulls.
            return this.messageConnectionException.hashCode() + IntHashUtils.combineStringHash(this.messageJsonError, IntHashUtils.combineStringHash(this.messageSSLHandshakeException, this.messageSocketTimeoutException.hashCode() * 31, 31), 31);
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder("ApiMessages(messageSocketTimeoutException=");
            sb.append(this.messageSocketTimeoutException);
            sb.append(", messageSSLHandshakeException=");
            sb.append(this.messageSSLHandshakeException);
            sb.append(", messageJsonError=");
            sb.append(this.messageJsonError);
            sb.append(", messageConnectionException=");
            return StringBuilderTail.appendAndFinish(sb, this.messageConnectionException, ")");
        }
    }

    /**
     * Only host and baseUrl come from the caller; the other three URLs are fixed literals, with
     * smaUrl and gatewayUrl set to the same one, so instances with equal host and baseUrl are
     * always equal.
     */
    public static final class ApiUrls {
        public final String baseUrl;
        public final String gatewayUrl;
        public final String host;
        public final String sendGridUrl;
        public final String smaUrl;

        public ApiUrls(String host, String baseUrl) {
            this.host = host;
            this.baseUrl = baseUrl;
            this.smaUrl = "https://benefits-api.example/gateway/api/";
            this.gatewayUrl = "https://benefits-api.example/gateway/api/";
            this.sendGridUrl = "https://api.sendgrid.com/v3/mail/";
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ApiUrls)) {
                return false;
            }
            ApiUrls apiUrls = (ApiUrls) obj;
            return Intrinsics.areEqual(this.host, apiUrls.host) && Intrinsics.areEqual(this.baseUrl, apiUrls.baseUrl) && Intrinsics.areEqual(this.smaUrl, apiUrls.smaUrl) && Intrinsics.areEqual(this.gatewayUrl, apiUrls.gatewayUrl) && Intrinsics.areEqual(this.sendGridUrl, apiUrls.sendGridUrl);
        }

        public final int hashCode() {
            // Uses the same chaining as ApiMessages: the host hash times 31 seeds it, baseUrl,
            // smaUrl and gatewayUrl are folded in one by one, and the sendGridUrl hash is added at
            // the end; a null host throws here.
            return this.sendGridUrl.hashCode() + IntHashUtils.combineStringHash(this.gatewayUrl, IntHashUtils.combineStringHash(this.smaUrl, IntHashUtils.combineStringHash(this.baseUrl, this.host.hashCode() * 31, 31), 31), 31);
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder("ApiUrls(host=");
            sb.append(this.host);
            sb.append(", baseUrl=");
            sb.append(this.baseUrl);
            sb.append(", smaUrl=");
            sb.append(this.smaUrl);
            sb.append(", gatewayUrl=");
            sb.append(this.gatewayUrl);
            sb.append(", sendGridUrl=");
            return StringBuilderTail.appendAndFinish(sb, this.sendGridUrl, ")");
        }
    }

    /**
     * Takes no arguments and its single field is fixed to true, so every instance equals every
     * other and hashCode returns 1 in practice.
     */
    public static final class RepoConfiguration {
        public final boolean supportsCarryoverFeature = true;

        public RepoConfiguration() {
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof RepoConfiguration) && this.supportsCarryoverFeature == ((RepoConfiguration) obj).supportsCarryoverFeature;
        }

        public final int hashCode() {
            boolean supportsCarryover = this.supportsCarryoverFeature;
            if (supportsCarryover) {
                return 1;
            }
            return supportsCarryover ? 1 : 0;
        }

        public final String toString() {
            return "RepoConfiguration(supportsCarryoverFeature=" + this.supportsCarryoverFeature + ")";
        }
    }

    /**
     * repoConfiguration is kept as given, while apiUrls and apiMessages are only read here and
     * dropped once their values are copied.
     */
    public ApiModuleProvider(ApiUrls apiUrls, ApiMessages apiMessages, SmartHsaApplication.ApiDependencies apiDependencies, RepoConfiguration repoConfiguration) {
        this.configuration = repoConfiguration;
        String host = apiUrls.host;
        String baseUrl = apiUrls.baseUrl;
        String smaUrl = apiUrls.smaUrl;
        String gatewayUrl = apiUrls.gatewayUrl;
        String sendGridUrl = apiUrls.sendGridUrl;
        ApiModule.ApiUrls moduleUrls = new ApiModule.ApiUrls(host, baseUrl, smaUrl, gatewayUrl, sendGridUrl);
        String messageJsonError = apiMessages.messageJsonError;
        String messageConnectionException = apiMessages.messageConnectionException;
        String messageSocketTimeoutException = apiMessages.messageSocketTimeoutException;
        String messageSSLHandshakeException = apiMessages.messageSSLHandshakeException;
        // The texts are passed in the same positional order as this file's ApiMessages constructor
        // (timeout, SSL, JSON, connection), not in the order the locals were read above.
        this.apiModule = new ApiModule(moduleUrls, new ApiModule.ApiMessages(messageSocketTimeoutException, messageSSLHandshakeException, messageJsonError, messageConnectionException), apiDependencies);
    }
}
