/*
 * Lets the user switch an account's tax-form delivery between electronic and paper. Once the view
 * exists, it observes the shared view model's delivery-method list and upload result, then asks
 * the view model to load methods for TaxFormsFragment.selectedAccount. When a list arrives, its
 * first entry becomes the current method and the opposite option is preselected through
 * setDeliveryMethod, which writes the choice into viewModel.selectedDeliveryMethod, restyles both
 * buttons and refreshes the details text. Confirm uploads for the same account, and a finished
 * upload pops the parent fragment's child back stack; close and cancel pop this fragment's own
 * manager instead.
 */
package com.zenrador.fismobile.fragment.taxforms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

import com.zenrador.fismobile.repository.model.taxForm.TaxFormType
import com.flexsave.fismobile.R

import app.databinding.FragmentTaxFormsStatementsDeliveryPreferenceBinding
import app.account.ErrorMessageFormatter
import app.accountactivity.calc.AppHelpers
import app.common.appRuntime
import common.hide
import util.resolveColor
import common.show
import app.profile.TaxFormsViewModel

import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

class TaxFormsDeliveryPreferenceFragment : Fragment() {
    companion object {
        const val INITIAL_STATE = 0
    }
    // Shared with the hosting activity
    val viewModel: TaxFormsViewModel by lazy {
        getSharedViewModel(TaxFormsViewModel::class, null, { activity as ViewModelStoreOwner }, null)
    }
    /**
     * Stays EMAIL until the first non-empty delivery-method list arrives.
     */
    // The setter gets another JVM name: setDeliveryMethod is the function below.
    @set:JvmName("assignDeliveryMethod")
    var deliveryMethod = TaxFormType.EMAIL
    /**
     * Set in onCreateView and cleared in onDestroyView; every use goes through ?. so calls made
     * while no view exists leave the UI untouched.
     */
    var binding: FragmentTaxFormsStatementsDeliveryPreferenceBinding? = null

    /**
     * Only EMAIL and PAPER change the selection and the UI. UNKNOWN throws, and any other value
     * returns without touching the view model or the details text. Example: with current EMAIL,
     * the observer calls this with PAPER, so the paper button gets an accent fill with white text
     * and the electronic button gets the outline with accent text.
     */
    fun setDeliveryMethod(deliveryMethod: TaxFormType) {
        when (deliveryMethod) {
            TaxFormType.EMAIL -> {
                viewModel.selectedDeliveryMethod = deliveryMethod
                binding?.electronicButton?.setBackgroundColor(resolveColor(this, R.color.colorAccent))
                binding?.electronicButton?.setTextColor(resolveColor(this, R.color.white))

                binding?.paperButton?.setBackgroundResource(R.drawable.button_action_outline_bg_no_curve)
                binding?.paperButton?.setTextColor(resolveColor(this, R.color.colorAccent))
            }
            TaxFormType.PAPER -> {
                viewModel.selectedDeliveryMethod = deliveryMethod
                binding?.paperButton?.setBackgroundColor(resolveColor(this, R.color.colorAccent))
                binding?.paperButton?.setTextColor(resolveColor(this, R.color.white))

                binding?.electronicButton?.setBackgroundResource(R.drawable.button_action_outline_bg_no_curve)
                binding?.electronicButton?.setTextColor(resolveColor(this, R.color.colorAccent))
            }
            TaxFormType.UNKNOWN -> {
                throw NoWhenBranchMatchedException()
            }
            else -> {
                return
            }
        }

        updateDetailsText()
    }

    // The buttons layout is hidden while the selection matches the current delivery method
    fun updateDetailsText() {
        // Example: current EMAIL and selection PAPER take the else branch, so the common text and
        // the buttons show; tapping electronic makes the selection EMAIL, which equals the current
        // method, so the electronic-only text shows and the buttons hide.
        if (deliveryMethod == viewModel.selectedDeliveryMethod) {
            if (viewModel.selectedDeliveryMethod == TaxFormType.PAPER) {
                binding?.detailsText?.text = getString(R.string.paperdetails)
            } else {
                binding?.detailsText?.text = getString(R.string.electroniconlydetails)
            }
            binding?.buttonsLayout?.hide()
        } else {
            binding?.detailsText?.text = getString(R.string.commmondetails)
            binding?.buttonsLayout?.show()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?,
    ): View? {
        // Inflated without the container and not attached; the fragment manager attaches the
        // returned root itself.
        binding = FragmentTaxFormsStatementsDeliveryPreferenceBinding.inflate(
            inflater,
            null,
            false,
        )
        return binding?.root
    }

    override fun onDestroyView() {
        // Cleared before super so the view hierarchy is not kept alive past the view's lifecycle.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        bundle: Bundle?,
    ) {
        super.onViewCreated(view, bundle)

        val taxFormsLiveData = viewModel.deliveryMethods
        taxFormsLiveData.observe(
            viewLifecycleOwner,
            { options ->
                if (options != null && options.isNotEmpty() && binding != null) {
                    // The guard above skips null or empty lists and lists that arrive while no
                    // view exists, so deliveryMethod keeps its last value in those cases.
                    deliveryMethod = options.first()
                    // Preselect the option other than the current one
                    if (options.first() == TaxFormType.EMAIL) {
                        setDeliveryMethod(TaxFormType.PAPER)
                    } else {
                        setDeliveryMethod(TaxFormType.EMAIL)

                    }
                    // Any first entry other than PAPER or EMAIL leaves the current-method label
                    // blank.
                    binding?.currentMethodText?.text = if (options.first() == TaxFormType.PAPER) {
                        getString(R.string.paperOnly)
                    } else if (options.first() == TaxFormType.EMAIL) {
                        getString(R.string.electroniconly)
                    } else {
                        ""
                    }
                }
            },
            appRuntime(this)::showSpinner,
            appRuntime(this)::hideSpinner,
            { exc ->
                val errorMessage = ErrorMessageFormatter.formatError("Error while loading tax forms data: ", exc)
                AppHelpers.ensureNotBlank(this, errorMessage)
                appRuntime(this).showError(exc, null)
            },
        )

        val uploadRequest = viewModel.deliveryMethodUpload
        // The last save was handled by the screen that made it; this one waits for its own.
        uploadRequest.forgetResult()
        uploadRequest.observe(
            viewLifecycleOwner,
            {
                // Pops the parent fragment's child manager, unlike close and cancel; nothing
                // happens if there is no parent fragment.
                parentFragment?.childFragmentManager?.popBackStack()
            },
            appRuntime(this)::showSpinner,
            appRuntime(this)::hideSpinner,
            { exc ->
                val errorMessage = ErrorMessageFormatter.formatError("Error uploading tax form delivery method: ", exc)
                AppHelpers.ensureNotBlank(this, errorMessage)
                appRuntime(this).showError(exc, null)
            },
        )
        // The load is requested only after both observers are registered, so its spinner and
        // result reach this view.
        viewModel.loadDeliveryMethods(TaxFormsFragment.selectedAccount)

        binding?.closeButton?.setOnClickListener {
            parentFragmentManager.popBackStack()
        }

        binding?.cancelButton?.setOnClickListener {
            parentFragmentManager.popBackStack()
        }

        binding?.confirmButton?.setOnClickListener {
            // The upload takes only the account; the chosen method must already be in
            // viewModel.selectedDeliveryMethod, which only setDeliveryMethod writes.
            viewModel.uploadDeliveryMethod(TaxFormsFragment.selectedAccount)
        }

        binding?.electronicButton?.setOnClickListener {
            setDeliveryMethod(TaxFormType.EMAIL)
        }

        // Only the paper button's label is set here; the electronic button keeps the text from its
        // layout.
        binding?.paperButton?.text = getString(R.string.paperOnly)
        binding?.paperButton?.setOnClickListener {
            setDeliveryMethod(TaxFormType.PAPER)
        }
    }
}
