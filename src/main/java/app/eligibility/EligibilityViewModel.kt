package app.eligibility

import android.content.Context
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import app.provider.ProductServiceHolder
import app.viewmodel.KoinViewModel
import com.zenrador.fismobile.repository.model.eligibility.ProductCode

/**
 * Barcode eligibility check: provides the camera for scanning and looks the scanned product code
 * up with the product service to tell whether the item is FSA/HSA-eligible.
 */
class EligibilityViewModel(private val holder: ProductServiceHolder) : KoinViewModel() {

    /** The eligibility of one product: its code, the product title and the category text. */
    data class ProductEligibility(val code: ProductCode, val title: String?, val description: String?)

    /** The camera provider once it is ready; the screen binds preview and analysis to it. */
    @JvmField
    val cameraProviderData = MutableLiveData<ProcessCameraProvider>()

    /** [cameraProviderData] under the name the scan callbacks read it by. */
    val cameraProvider: MutableLiveData<ProcessCameraProvider>
        get() = cameraProviderData

    /** Result of the latest lookup. */
    @JvmField
    val loadData = createLiveData<ProductEligibility?>()

    val requests
        get() = loadData

    /** Obtains the process camera provider and publishes it in [cameraProviderData]. */
    fun startCamera(context: Context) {
        val future = ProcessCameraProvider.getInstance(context)
        future.addListener({ cameraProviderData.value = future.get() }, ContextCompat.getMainExecutor(context))
    }

    /** Looks up the eligibility of the product with the numeric code [upc]. */
    suspend fun lookup(upc: String): ProductEligibility? {
        val product = holder.service.checkEligibility(upc) ?: return null
        return ProductEligibility(product.code ?: ProductCode.UNKNOWN, product.title, product.description)
    }
}
