package events

import android.view.View
import androidx.navigation.Navigation
import com.flexsave.fismobile.R
import app.ui.actions.InsuranceProviderAdapter
import com.zenrador.fismobile.repository.model.findcare.InsuranceCarrier

/**
 * Click on an insurance carrier row; [kind] selects the action. Kind 3: the tapped carrier group
 * (name and its plans) becomes the chosen carrier of the adapter's view model, and the plan choice
 * (confirm_insurance_provider_fragment) opens.
 */
class CarrierClickListener(
    private val kind: Int,
    private val item: Pair<String, List<InsuranceCarrier>>,
    private val adapter: InsuranceProviderAdapter,
    private val holder: Any?,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            3 -> {
                adapter.viewModel.carrierItem.set(item)
                Navigation.findNavController(view).navigate(R.id.confirm_insurance_provider_fragment)
            }
        }
    }
}
