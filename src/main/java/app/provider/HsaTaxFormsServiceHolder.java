/*
 * Keeps an HSATaxFormsService and an HSATaxFormsServiceGateway side by side in final fields. The
 * constructor's gatewayService argument becomes the gateway field.
 */
package app.provider;

import com.zenrador.fismobile.api.service.HSATaxFormsService;
import com.zenrador.fismobile.api.sma_service.HSATaxFormsServiceGateway;

public final class HsaTaxFormsServiceHolder {
    public final HSATaxFormsService service;
    public final HSATaxFormsServiceGateway gateway;

    public HsaTaxFormsServiceHolder(HSATaxFormsService service, HSATaxFormsServiceGateway gatewayService) {
        this.service = service;
        this.gateway = gatewayService;
    }
}
