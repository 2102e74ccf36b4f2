/*
 * Shows a success screen whose continue button gets its click behaviour and, optionally, its text
 * from an insurance view model. The view binding lives only between onCreateView and
 * onDestroyView, and onViewCreated reads it to wire the button. The view model is fetched lazily
 * through two function objects. One finds the navigation back stack entry of the insurance carrier
 * graph. The other asks Koin for an InsuranceViewModel with that entry as its ViewModelStoreOwner,
 * so fragments inside that graph share one instance.
 */
package com.zenrador.fismobile.fragment.opportunities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.InsuranceProviderSuccessFragmentBinding
import app.account.ClickHandler
import com.flexsave.fismobile.R
import insurance.InsuranceViewModel
import labelactions.LabelClickListener
import app.ui.UiUtils
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

class InsuranceProviderSuccessFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView so the fragment does not keep the destroyed
     * view tree; the null-checked calls below skip work when it is null.
     */
    private var binding: InsuranceProviderSuccessFragmentBinding? = null
    private val viewModel: InsuranceViewModel by lazy {
        InsuranceViewModelProvider(this, CarrierNavControllerProvider(this)).invoke()
    }

    companion object {
        const val ZERO_VALUE = 0
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = InsuranceProviderSuccessFragmentBinding.inflate(
            inflater,
            container,
            false,
        ).also { this.binding = it }
        return view.root
    }


    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A ClickHandler is installed first; when the view model exposes a buttonLabel, its first
        // element becomes the button text and the LabelClickListener replaces that handler,
        // because a view keeps only one click listener.
        binding?.continueButton?.apply {
            setOnClickListener(ClickHandler(22, view, this@InsuranceProviderSuccessFragment))

            viewModel.buttonLabel?.let { buttonLabel ->
                setText(buttonLabel.first)
                setOnClickListener(LabelClickListener(4, buttonLabel, view, this@InsuranceProviderSuccessFragment))
            }
        }
    }

    // The view model is scoped to the insurance carrier navigation graph entry
    private class InsuranceViewModelProvider(
        private val fragment: InsuranceProviderSuccessFragment,
        private val carrierNavControllerProvider: CarrierNavControllerProvider
    ) : Function0<InsuranceViewModel> {
        /**
         * The provider returns Any, so the back stack entry is cast to ViewModelStoreOwner before
         * Koin uses it as the owner.
         */
        override fun invoke(): InsuranceViewModel =
            fragment.getSharedViewModel(
                InsuranceViewModel::class,
                null,
                { carrierNavControllerProvider() as ViewModelStoreOwner },
                null
            )
    }

    private class CarrierNavControllerProvider(
        private val fragment: InsuranceProviderSuccessFragment
    ) : Function0<Any> {
        override fun invoke() =
            UiUtils.findNavController(fragment).getBackStackEntry(R.id.insurance_carrier_graph)
    }
}
