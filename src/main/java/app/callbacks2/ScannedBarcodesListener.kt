package app.callbacks2

import android.text.TextUtils
import android.widget.LinearLayout
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.lifecycle.viewModelScope
import app.common.NavigationUtils
import barcodes.ScannedBarcode
import com.flexsave.fismobile.R
import com.google.android.gms.tasks.OnSuccessListener
import com.zenrador.fismobile.fragment.eligibility.CheckEligibilityFragment
import eligibilitymodel.EligibilityLookup
import java.util.regex.Pattern

/**
 * Handles the barcodes the eligibility scanner read: the scanned-barcodes branch (code 15) of
 * [CallbackDispatcher], on its own so the scanner doesn't depend on the camera callbacks that
 * class also carries. The first code's digits are looked up; a code without digits shows the
 * no-code message.
 */
class ScannedBarcodesListener(private val fragment: CheckEligibilityFragment) : OnSuccessListener<List<ScannedBarcode>> {

    override fun onSuccess(barcodes: List<ScannedBarcode>) {
        // With an empty barcode list nothing happens and no message is shown.
        val firstBarcode = barcodes.firstOrNull() ?: return
        val rawValue = firstBarcode.data.rawValue()
        // The camera stops once a code is read.
        (fragment.viewModel.cameraProvider.value as ProcessCameraProvider?)?.unbindAll()
        fragment.binding?.scanButton?.let { NavigationUtils.hide(it) }
        fragment.binding?.resultContainer?.let {
            val layoutParams = it.layoutParams as LinearLayout.LayoutParams
            layoutParams.topMargin = fragment.resources.getDimensionPixelSize(R.dimen.double_margin)
            it.layoutParams = layoutParams
        }
        if (rawValue != null) {
            // Every non-digit run is stripped, so "12-34 5" becomes "12345".
            val numericPart = Pattern.compile("[^0-9]+").matcher(rawValue).replaceAll("")
            if (numericPart.isNotEmpty() && TextUtils.isDigitsOnly(numericPart)) {
                val viewModel = fragment.viewModel
                viewModel.requests.launch(viewModel.viewModelScope, EligibilityLookup(viewModel, numericPart, null))
                return
            }
        }
        // Reached when the code has no digits.
        NavigationUtils.hostActivity(fragment).showMessage(fragment.getString(R.string.check_item_eligibility_no_code))
    }
}
