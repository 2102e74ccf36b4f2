/*
 * Lets the user switch an account's statement delivery between electronic only and electronic plus
 * paper mail. When the view is created it loads the current setting through the shared
 * StatementViewModel, labels that setting, and highlights the other option as the proposed change.
 * Tapping an option calls applyDeliveryType, which writes viewModel.deliveryType, recolours the
 * two buttons and refreshes the details through updateDeliveryViews. Confirm sends
 * viewModel.deliveryType via saveDeliveryType, and a successful save pops the parent's child back
 * stack. The view model is obtained with sharedViewModel, so the chosen type and the pending save
 * live beyond this fragment's view.
 */
package com.zenrador.fismobile.fragment.statement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zenrador.fismobile.repository.model.statement.StatementDeliveryType
import com.flexsave.fismobile.R
import androidx.lifecycle.viewModelScope
import app.databinding.FragmentStatementsDeliveryPreferenceBinding
import app.account.ErrorMessageFormatter
import app.accountactivity.calc.AppHelpers
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.common.NavigationUtils
import viewmodel.StatementDeliveryLoader
import viewmodel.StatementViewModel

class StatementsDeliveryPreferenceFragment : Fragment() {


    /**
     * Set in onCreateView and cleared in onDestroyView; every use goes through ?. so callbacks
     * that arrive after the view is gone change nothing.
     */
    var binding: FragmentStatementsDeliveryPreferenceBinding? = null
    val viewModel: StatementViewModel by sharedViewModel()
    /**
     * Holds the type the account has now, taken from the first loaded result; updateDeliveryViews
     * compares it with viewModel.deliveryType, which is the highlighted choice.
     */
    var selectedDeliveryType: StatementDeliveryType = StatementDeliveryType.ELECTRONIC
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val inflated = FragmentStatementsDeliveryPreferenceBinding.inflate(inflater)
        binding = inflated
        return inflated.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.statements.observe(
            viewLifecycleOwner,
            { result ->
                if (!result.isNullOrEmpty() && this@StatementsDeliveryPreferenceFragment.binding != null) {
                    // Example: a loaded ELECTRONIC is stored here and ELECTRONIC_AND_MAIL is
                    // highlighted below. Because the two differ, the common details text and the
                    // action layout are shown, and the current label reads the electroniconly
                    // string.
                    selectedDeliveryType = result.first()
                    applyDeliveryType(
                        if (result.first() == StatementDeliveryType.ELECTRONIC_AND_MAIL) {
                            StatementDeliveryType.ELECTRONIC
                        } else {
                            StatementDeliveryType.ELECTRONIC_AND_MAIL
                        }
                    )
                    binding?.currentDeliveryText?.text = when (result.first()) {
                        StatementDeliveryType.ELECTRONIC_AND_MAIL -> getString(R.string.electronicpaper)
                        StatementDeliveryType.ELECTRONIC -> getString(R.string.electroniconly)
                        else -> ""
                    }
                }
            },
            NavigationUtils.baseActivity(this)::showSpinner,
            NavigationUtils.baseActivity(this)::hideSpinner,
            { throwable ->
                AppHelpers.ensureNotBlank(
                    this,
                    ErrorMessageFormatter.formatError(
                        "Error while loading statement data: ",
                        throwable
                    )
                )
                NavigationUtils.baseActivity(this).handleError(throwable, null)
            }
        )
        // The last save was handled by the screen that made it; this one waits for its own.
        viewModel.deliveryUpdate.forgetResult()
        // Success means the new type was saved, so the screen leaves by popping the parent
        // fragment's child back stack.
        viewModel.deliveryUpdate.observe(viewLifecycleOwner, {
            parentFragment?.childFragmentManager?.popBackStack()
        },
            NavigationUtils.baseActivity(this)::showSpinner,
            NavigationUtils.baseActivity(this)::hideSpinner,
            { throwable ->
                AppHelpers.ensureNotBlank(
                    this,
                    ErrorMessageFormatter.formatError(
                        "Error uploading statement delivery method: ",
                        throwable
                    )
                )
                NavigationUtils.baseActivity(this).handleError(throwable, null)
            }
        )
        // Both observers are attached before the load is started; the account comes from
        // StatementFragment.selectedAccount.
        viewModel.statements.launch(
            viewModel.viewModelScope,
            StatementDeliveryLoader(viewModel, StatementFragment.selectedAccount, null)
        )
        // Confirm refreshes the views and sends the highlighted option.
        binding?.confirmButton?.setOnClickListener {
            // Runs before the save, so the comparison still uses the type loaded at the start, not
            // the one being sent.
            this.updateDeliveryViews()
            viewModel.saveDeliveryType()
        }
        // The option row and its button select the same type.
        binding?.electronicOnlyOption?.setOnClickListener {
            applyDeliveryType(StatementDeliveryType.ELECTRONIC)
        }
        binding?.electronicOnlyButton?.setOnClickListener {
            applyDeliveryType(StatementDeliveryType.ELECTRONIC)
        }
        binding?.electronicPaperButton?.text = getString(R.string.electronicpaper)
        binding?.subtitleText?.text = getString(R.string.statement_delivery_sub)
        binding?.electronicPaperButton?.setOnClickListener {
            applyDeliveryType(StatementDeliveryType.ELECTRONIC_AND_MAIL)
        }
    }
    fun updateDeliveryViews() {
        // Matching types mean the highlighted option is already the account's setting, so the
        // confirmation text for that type is shown and the action layout is hidden. Otherwise the
        // common text is shown and the action layout appears so the change can be confirmed.
        if (selectedDeliveryType == viewModel.deliveryType){
            if(viewModel.deliveryType==StatementDeliveryType.ELECTRONIC_AND_MAIL)
                binding?.detailsText?.text= getString(R.string.electronicpaperstatement)
            else binding?.detailsText?.text= getString(R.string.electroniconlystatement)

            binding?.actionLayout?.let { NavigationUtils.hide(it) }

        }
        else{
            binding?.detailsText?.text= getString(R.string.commmondetails)
            binding?.actionLayout?.let { NavigationUtils.show(it) }


        }
    }
    fun applyDeliveryType(type: StatementDeliveryType) {
        // Types other than the two delivery options and UNKNOWN return early, leaving the model,
        // the buttons and the details untouched.
        when (type) {
            StatementDeliveryType.ELECTRONIC -> {
                // The view model holds the pending choice that saveDeliveryType sends.
                viewModel.deliveryType = type
                binding?.electronicOnlyButton?.setBackgroundColor(
                    NavigationUtils.resolveColor(
                        this,
                        R.color.colorAccent
                    )
                )
                binding?.electronicOnlyButton?.setTextColor(NavigationUtils.resolveColor(this, R.color.white))
                // The chosen button gets an accent fill and white text, and the other gets an
                // outline and accent text.
                binding?.electronicPaperButton?.setBackgroundResource(R.drawable.button_action_outline_bg_no_curve)
                binding?.electronicPaperButton?.setTextColor(NavigationUtils.resolveColor(this, R.color.colorAccent))
            }
            StatementDeliveryType.ELECTRONIC_AND_MAIL -> {
                viewModel.deliveryType = type
                binding?.electronicPaperButton?.setBackgroundColor(
                    NavigationUtils.resolveColor(
                        this,
                        R.color.colorAccent
                    )
                )
                binding?.electronicPaperButton?.setTextColor(NavigationUtils.resolveColor(this, R.color.white))
                binding?.electronicOnlyButton?.setBackgroundResource(R.drawable.button_action_outline_bg_no_curve)
                binding?.electronicOnlyButton?.setTextColor(NavigationUtils.resolveColor(this, R.color.colorAccent))
            }
            StatementDeliveryType.UNKNOWN -> TODO()
            else -> return
        }
        // Each highlight change checks again whether the action layout should be visible.
        updateDeliveryViews()
    }

    override fun onDestroyView() {
        // Dropping the binding here keeps the fragment from holding views after they are
        // destroyed.
        binding = null
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
