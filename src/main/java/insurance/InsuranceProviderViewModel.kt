package insurance

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.provider.InsuranceProvider
import app.viewmodel.KoinViewModel
import com.zenrador.fismobile.repository.model.findcare.InsuranceCarrier

/**
 * State of the "add my health-insurance carrier" flow: loads the carriers, keeps the search mode
 * and the chosen carrier and plan, and submits the choice through [InsuranceProvider].
 */
class InsuranceProviderViewModel(private val insuranceProvider: InsuranceProvider) : KoinViewModel() {

    /** What the search box filters: carrier names, or the plans of the chosen carrier. */
    enum class SearchMode { SEARCH_CARRIER_NAME, SEARCH_PLAN_NAME }

    @JvmField
    var mode: SearchMode = SearchMode.SEARCH_CARRIER_NAME

    var searchMode: SearchMode
        get() = mode
        set(value) {
            mode = value
        }

    /** All carriers grouped by carrier name, in the order the server sent them. */
    @JvmField
    val carriersByPlan = ObservableField<Map<String, List<InsuranceCarrier>>>()

    /** True while the shown list is empty. */
    @JvmField
    val emptyState = ObservableBoolean(false)

    /** The chosen carrier with its plans. */
    @JvmField
    val carrierItem = ObservableField<Pair<String, List<InsuranceCarrier>>>()

    /** The chosen plan; this is the insurance that gets submitted. */
    @JvmField
    val carrierSelection = ObservableField<InsuranceCarrier>()

    /** The carrier name whose plans are searched in plan mode. */
    @JvmField
    val selectedPlan = ObservableField<String>()

    val insurance: ObservableField<InsuranceCarrier>
        get() = carrierSelection

    /** Text resource and return destination of the success screen's button, when the caller gave one. */
    var onBoardingButtonData: Pair<Int, Int>? = null

    val buttonLabel: Pair<Int, Int>?
        get() = onBoardingButtonData

    @JvmField
    val carriersRequest = createLiveData<Map<String, List<InsuranceCarrier>>>()

    @JvmField
    val submitCarrierRequest = createLiveData<Any?>()

    val confirmRequest
        get() = submitCarrierRequest

    init {
        carriersRequest.launchIn(viewModelScope) { loadCarriers() }
    }

    private suspend fun loadCarriers(): Map<String, List<InsuranceCarrier>> {
        val grouped = insuranceProvider.getInsuranceCarriers()
            .groupBy { it.carrierName.orEmpty() }
        carriersByPlan.set(grouped)
        return grouped
    }

    /**
     * Leaves the flow: to the destination the caller asked to return to, or back one screen when
     * none was given.
     */
    fun onNavigate(navController: NavController) {
        val destination = onBoardingButtonData?.second ?: 0
        if (destination != 0) {
            navController.navigate(destination)
        } else {
            navController.popBackStack()
        }
    }

    /** Leaves the flow through the NavController of the host activity [host]. */
    fun onNavigate(host: app.callbacks.BaseActivity<*>) = onNavigate(host.navController())

    /** Sends the chosen plan to the server; returns the server's answer. */
    suspend fun submitInsurance(): Any? {
        val chosen = carrierSelection.get() ?: throw IllegalStateException("No insurance plan selected")
        return insuranceProvider.addInsurance(chosen)
    }
}
