/*
 * Holds a single ApiProductService in a public final field set by the constructor.
 */
package app.provider;

import com.zenrador.fismobile.api.service.ApiProductService;

public final class ProductServiceHolder {
    public final ApiProductService service;

    public ProductServiceHolder(ApiProductService service) {
        this.service = service;
    }
}
