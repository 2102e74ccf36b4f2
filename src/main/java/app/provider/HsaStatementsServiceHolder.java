/*
 * Bundles an HSAStatementsService and an HSAStatementsServiceGateway in two final fields so both
 * travel together. Each is stored as given.
 */
package app.provider;

import com.zenrador.fismobile.api.service.HSAStatementsService;
import com.zenrador.fismobile.api.sma_service.HSAStatementsServiceGateway;

public final class HsaStatementsServiceHolder {
    public final HSAStatementsService service;
    public final HSAStatementsServiceGateway gateway;

    public HsaStatementsServiceHolder(HSAStatementsService service, HSAStatementsServiceGateway gateway) {
        this.service = service;
        this.gateway = gateway;
    }
}
