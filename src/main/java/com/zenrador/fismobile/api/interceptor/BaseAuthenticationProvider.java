package com.zenrador.fismobile.api.interceptor;

import m2.ValueStore;

/**
 * Holds the credentials one API client sends: the RSA session value, the access token and the
 * auth header the server handed back. Each lives in a persisted store, so a restart keeps them.
 */
public class BaseAuthenticationProvider {
    private final ValueStore<String> rsaStore;
    private final ValueStore<String> accessTokenStore;
    private final ValueStore<String> authHeaderStore;

    public BaseAuthenticationProvider(ValueStore<String> rsaStore, ValueStore<String> accessTokenStore, ValueStore<String> authHeaderStore) {
        this.rsaStore = rsaStore;
        this.accessTokenStore = accessTokenStore;
        this.authHeaderStore = authHeaderStore;
    }

    public String getRsa() {
        return rsaStore.get();
    }

    public void setRsa(String rsa) {
        store(rsaStore, rsa);
    }

    public String getAccessToken() {
        return accessTokenStore.get();
    }

    public void setAccessToken(String accessToken) {
        store(accessTokenStore, accessToken);
    }

    public String getAuthHeader() {
        return authHeaderStore.get();
    }

    public void setAuthHeader(String authHeader) {
        store(authHeaderStore, authHeader);
    }

    /** True when an access token is held, so requests can be authorized. */
    public boolean isAuthenticated() {
        String token = getAccessToken();
        return token != null && !token.isEmpty();
    }

    /** Forgets all three values, writing the removal through at once. */
    public void clear() {
        rsaStore.clear(true);
        accessTokenStore.clear(true);
        authHeaderStore.clear(true);
    }

    // A null value removes the entry instead of storing "null".
    private static void store(ValueStore<String> valueStore, String value) {
        if (value == null) {
            valueStore.clear(false);
        } else {
            valueStore.set(value);
        }
    }
}
