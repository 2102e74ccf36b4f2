package app.provider

import com.zenrador.fismobile.api.model.ApiProductEligibility

/** Product eligibility look-ups through the product service of [holder]. */
class ProductProvider(private val holder: ProductServiceHolder) {

    /** The eligibility of the product with the barcode [upc]. */
    suspend fun checkEligibility(upc: String): ApiProductEligibility? = holder.service.checkEligibility(upc)
}
