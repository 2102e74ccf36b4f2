/*
 * Shows the medicine cabinet screen as one onboarding step: it loads the selected participant,
 * lists their prescriptions, then either resets the participant data or completes the step. Two
 * view models come from the navigation graph's back stack entry. The add-prescription one carries
 * the participant load, update and reset requests, plus the selected participant that the
 * observers write into. onCreateView builds the binding first; onViewCreated starts the load,
 * attaches the adapter and registers observers. refresh either runs the reset, whose success
 * observer completes the step, or completes it directly, and the nested adapter renders each
 * prescription row with a bold drug name.
 */
package com.zenrador.fismobile.fragment.zenvilio

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenrador.fismobile.repository.model.drugs.Prescription
import com.flexsave.fismobile.R
import app.account.ClickHandler
import app.common.baseActivity
import app.common.navController
import util.setVisible
import app.databinding.FragmentMedicineCabinetBinding
import app.databinding.PrescriptionItemBinding
import app.click.ErrorMessageBuilder
import base.ConditionSelectorFragment
import zenvilio.ui.handlers.ZenviLioActionClickListener
import zenvilio.ui.handlers.ZenviLioClickListener
import app.accountactivity.calc.AppHelpers
import zenvilio.AddPrescriptionViewModel
import zenvilio.LoadParticipantContinuation
import zenvilio.ResetParticipantContinuation
import onboarding.OnboardingDestination
import search.PrescriptionSearchViewModel as ParticipantViewModel
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

class ZenviLioFragment : ConditionSelectorFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the fragment
     * has a view; every access uses ?. and is silently skipped when it is null.
     */
    private var binding: FragmentMedicineCabinetBinding? = null

    // Both view models are scoped to the medicine cabinet navigation graph
    val zenviLioViewModel: AddPrescriptionViewModel by lazy {
        // Resolved lazily on first use, which is in onCreateView; getBackStackEntry throws if the
        // graph is not on the back stack, so the fragment must be shown inside that graph.
        getSharedViewModel(
            AddPrescriptionViewModel::class,
            null,
            { findNavController().getBackStackEntry(R.id.medicine_cabinet_graph) },
            null
        )
    }

    /**
     * Same lazy lookup against the same graph entry, so other destinations in that graph that ask
     * for this class get the same instance.
     */
    val participantViewModel: ParticipantViewModel by lazy {
        getSharedViewModel(
            ParticipantViewModel::class,
            null,
            {
                findNavController().getBackStackEntry(
                    R.id.medicine_cabinet_graph
                )
            },
            null
        )
    }

    /**
     * A custom getter with no backing field: every read builds a new launcher around the current
     * onboardingViewModel.
     */
    val launcher: OnboardingSkipLauncher get() = OnboardingSkipLauncher(onboardingViewModel)
    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * Switches the layout into onboarding mode: the labeled container, done button and footer are
     * hidden, and the onboarding text, skip button and onboarding button are shown. Each binding?.
     * call does nothing if no view exists yet.
     */
    override fun setUpView() {
        onboardingViewModel.startStep(OnboardingDestination.SetUpMedicalCabinet, navController())
        binding?.titledLayout?.setSubtitle(getString(R.string.onboarding_medicine_cabinet_subtitle))
        binding?.labeledContainer?.setVisible(false)
        binding?.doneButton?.setVisible(false)
        binding?.footerView?.setVisibility(View.GONE)
        binding?.onboardingText?.setVisible(true)
        binding?.skipButton?.apply {
            setVisible(true)
            setOnClickListener(ZenviLioClickListener(this@ZenviLioFragment, 0))
        }
        binding?.onboardingLayout?.setVisible(true)
        binding?.onboardingButton?.setVisible(true)
        binding?.onboardingButton?.setOnClickListener(ZenviLioActionClickListener(this, 0))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            FragmentMedicineCabinetBinding.inflate(inflater, container, false)
        binding?.viewModel = zenviLioViewModel
        // binding was assigned just above, so the !! holds here.
        return binding?.root!!
    }

    override fun onDestroyView() {
        // The binding is cleared before super so the fragment holds no views once they are
        // destroyed; after this, every binding?. call does nothing. Unsetting its view model drops
        // the callback the view model holds on it.
        binding?.setViewModel(null)
        binding = null
        super.onDestroyView()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The participant load starts again each time a view is created, before the observers
        // below are registered on this view's lifecycle.
        zenviLioViewModel.participantRequest.execute(
            zenviLioViewModel.viewModelScope,
            LoadParticipantContinuation(zenviLioViewModel, null)
        )
        binding?.prescriptionsList?.layoutManager = LinearLayoutManager(context)
        binding?.prescriptionsList?.adapter = PrescriptionsAdapter(zenviLioViewModel)

        binding?.addButton?.setOnClickListener(ZenviLioClickListener(this, 1))
        binding?.participantButton?.setOnClickListener(ZenviLioActionClickListener(this, 1))
        binding?.infoButton?.setOnClickListener(ZenviLioClickListener(this, 2))
        binding?.doneButton?.setOnClickListener(ZenviLioActionClickListener(this, 2))
        // Each observe call takes a result handler, spinner show and hide callbacks from the
        // activity, and an error handler that shows a built message to the user.
        zenviLioViewModel.participantRequest.observe(
            viewLifecycleOwner,
            { participant ->
                zenviLioViewModel.selectedParticipant.set(participant)
                // A null participant is still stored as the selection, but it leaves the current
                // list as it is.
                participant?.let {
                    ((binding?.prescriptionsList?.adapter) as PrescriptionsAdapter).apply {
                        // A participant without prescriptions gives an empty list;
                        // notifyDataSetChanged rebinds every row because the whole list is
                        // replaced.
                        prescriptions = participant.prescriptions ?: emptyList()
                        notifyDataSetChanged()
                    }
                }
            },
            baseActivity()::showSpinner,
            baseActivity()::hideSpinner,
            onError@{ error ->
                AppHelpers.showUserError(
                    this,
                    ErrorMessageBuilder.build(
                        baseActivity(),
                        error,
                        null,
                        "Error during loading participant data: ",
                        error
                    )
                )
            }
        )

        // An update only replaces the selected participant; unlike the load observer, it does not
        // touch the prescription list.
        zenviLioViewModel.participantUpdateRequest.observe(
            viewLifecycleOwner,
            { participant ->
                zenviLioViewModel.selectedParticipant.set(participant)
            },
            baseActivity()::showSpinner,
            baseActivity()::hideSpinner,
            onError@{ error ->
                AppHelpers.showUserError(
                    this,
                    ErrorMessageBuilder.build(
                        baseActivity(),
                        error,
                        null,
                        "Error during loading participant data: ",
                        error
                    )
                )
            }
        )
    }

    /**
     * Together with the else branch of refresh, this observer's success handler is the only place
     * in this class that completes the step.
     */
    override fun observeResetState() {
        zenviLioViewModel.resetRequest.observe(
            viewLifecycleOwner,
            {
                // The onboarding step completes only after a successful reset, once: Back to
                // this screen does not complete it again.
                zenviLioViewModel.resetRequest.forgetResult()
                onboardingViewModel.completeStep(navController())
            },
            baseActivity()::showSpinner,
            baseActivity()::hideSpinner,
            onError@{ error ->
                AppHelpers.showUserError(
                    this,
                    ErrorMessageBuilder.build(
                        baseActivity(),
                        error,
                        null,
                        "Error during resetting participant data: ",
                        error
                    )
                )
            }
        )
    }

    // Resets the participant data when required, otherwise moves on to the next onboarding step
    fun refresh() {
        // The flag is read when refresh runs; when it is true, completing the step waits until the
        // reset observer receives a result.
        if (zenviLioViewModel.resetRequired.get()) {
            zenviLioViewModel.resetRequest.execute(
                zenviLioViewModel.viewModelScope,
                ResetParticipantContinuation(zenviLioViewModel, null)
            )
        } else {
            onboardingViewModel.completeStep(navController())
        }
    }

    /**
     * Holds the row binding so onBindViewHolder can set data without looking up views again.
     */
    class PrescriptionViewHolder(val binding: PrescriptionItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    class PrescriptionsAdapter(@JvmField val viewModel: AddPrescriptionViewModel) :
        RecyclerView.Adapter<PrescriptionViewHolder>() {

        /**
         * Starts empty, so the list shows no rows until the first participant arrives; the list is
         * replaced whole, never edited in place.
         */
        var prescriptions: List<Prescription> = emptyList()

        override fun onBindViewHolder(holder: PrescriptionViewHolder, position: Int) {
            // RecyclerView passes only positions below getItemCount, so the index lies within
            // prescriptions.
            val prescriptionAtPosition = prescriptions[position]

            with(holder.binding) {
                prescription = prescriptionAtPosition
                with(holder.itemView) {
                    // Missing drug fields fall back to "", "" and 0.0 in the format, so a row
                    // without a drug still renders.
                    drugNameView.setSpannableLabel(
                        SpannableString(
                            context.getString(
                                R.string.drug_search_drug_type_drug_name_format,
                                prescriptionAtPosition.drug?.drugName ?: "",
                                prescriptionAtPosition.drug?.strength
                                    ?: "",
                                prescriptionAtPosition.drug?.packageSize
                                    ?: 0.0
                            )
                        ).apply {
                            // Bolds the first drugName.length characters of the formatted text,
                            // which are the name only if the format starts with it; a 7-letter
                            // name bolds characters 0 to 6. EXCLUSIVE_EXCLUSIVE keeps text
                            // inserted at either edge unbolded, and a missing name adds no span.
                            prescriptionAtPosition.drug?.drugName?.let {
                                setSpan(
                                    StyleSpan(
                                        Typeface.BOLD
                                    ),
                                    0,
                                    it.length,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                        })
                    // Applies the prescription set above immediately, so a recycled row does not
                    // show the previous item's data until the next frame.
                    executePendingBindings()
                    // The listener goes on the whole row and is replaced on every bind, so it
                    // carries the prescription the row shows now.
                    setOnClickListener(
                        ClickHandler(
                            18,
                            this@PrescriptionsAdapter,
                            prescriptionAtPosition
                        )
                    )
                }
            }
        }

        /**
         * Follows prescriptions, so the count changes only when the list is replaced and
         * notifyDataSetChanged is called.
         */
        override fun getItemCount(): Int {
            return prescriptions.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrescriptionViewHolder {

            val inflater = LayoutInflater.from(parent.context)
            // attachToParent is false because RecyclerView adds the row view itself; attaching it
            // here as well would give the view a parent twice.
            val binding = DataBindingUtil.inflate<PrescriptionItemBinding>(
                inflater,
                R.layout.prescription_item,
                parent,
                false
            )

            return PrescriptionViewHolder(binding)
        }
    }
}
