/*
 * Wraps one ApiHandshakeService in a public final field, stored as given at construction.
 */
package app.provider;

import com.zenrador.fismobile.api.service.ApiHandshakeService;

public final class HandshakeServiceHolder {
    public final ApiHandshakeService service;

    public HandshakeServiceHolder(ApiHandshakeService service) {
        this.service = service;
    }
}
