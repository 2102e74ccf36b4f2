/*
 * Wraps one ApiSendGridService in a public final field assigned by the constructor.
 */
package app.provider;

import com.zenrador.fismobile.api.sendgrid_service.ApiSendGridService;

public final class SendGridServiceHolder {
    public final ApiSendGridService service;

    public SendGridServiceHolder(ApiSendGridService service) {
        this.service = service;
    }
}
