/*
 * Lists the notification methods for message settings and lets the user add or edit a mobile
 * number, skip ahead, or open one method. When the view is created it attaches the adapter, starts
 * loading notifications in the shared view model's scope, and observes the result with the view
 * lifecycle. On success the adapter is filled and, unless the screen is leaving, the add/edit link
 * is set according to whether any phone numbers came back. Tapping a row publishes that method to
 * the graph-scoped view model before navigating, so the next screen reads it from the same
 * instance.
 */
package com.zenrador.fismobile.fragment.messages

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.accountactivity.calc.AppHelpers
import app.accountactivity.details.FormatCursorImpl
import app.click.ErrorMessageBuilder
import base.ConditionSelectorFragment
import app.databinding.FragmentMessageSettingsBinding
import app.databinding.MessageSettingsItemBinding
import analytics.ObserverAction
import app.livedata.observeAction
import app.profile.EditMobileNumberViewModel
import app.profile.LoadAccountsCoroutine
import app.signup.SignUpFlowType
import app.ui.activity
import app.common.navController
import app.ui.setButtonActive
import com.zenrador.fismobile.repository.model.notification.NotificationMethod
import com.flexsave.fismobile.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class MessageSettingsFragment : ConditionSelectorFragment() {

    /**
     * Set only between onCreateView and onDestroyView; every access uses ?., so a callback that
     * runs after the view is gone does nothing.
     */
    private var binding: FragmentMessageSettingsBinding? = null

    /**
     * True while the screen is on its way out (removed as the user navigates away), so a load that
     * finishes then no longer sets up the add or edit link.
     */
    private val isTransitioning: Boolean
        get() = isRemoving || !isAdded

    // Shared with the other screens of the message settings navigation graph
    val viewModel: EditMobileNumberViewModel by sharedViewModel(
        from = { findNavController().getBackStackEntry(R.id.message_settings_graph) }
    )

    override fun setupButtons() {
        // Runs the sign-up-for-alerts flow step on the current nav controller before the buttons
        // are wired.
        flowController().navigateFlow(
            SignUpFlowType.SignUpForAlerts,
            navController()
        )

        binding?.addButton?.let {
            it.setButtonActive(true)
        }

        binding?.addButton?.setOnClickListener {
            navController().navigate(
                MessageSettingsFragmentDirections.actionMessageSettingsFragmentToEditMobileFragment()
            )
        }

        // Both the add and skip buttons stay usable regardless of load state, so the user can
        // leave before notifications arrive.
        binding?.skipButton?.apply {
            setVisible(true)
            setOnClickListener {
                navController().navigate(
                    MessageSettingsFragmentDirections.actionMessageSettingsFragmentToSignUpConfirmationFragment()
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Lets the user's orientation setting apply while this screen is shown.
        activity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER

        // Inflated with no parent and attachToParent false; the fragment manager attaches the
        // returned root itself.
        val view = FragmentMessageSettingsBinding.inflate(inflater, null, false)
            .also { binding = it }
            .root

        return view
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment does not hold the old view hierarchy while it waits
        // on the back stack.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter must be in place before observing, because onSuccess finds it by casting
        // recyclerView.adapter; a null adapter makes that block a no-op.
        binding?.recyclerView?.adapter = MessageSettingsAdapter(viewModel)

        binding?.recyclerView?.layoutManager =
            LinearLayoutManager(activity()) // changes recyclerview to linear

        // Loaded in viewModelScope rather than the view's scope, so the request keeps running
        // across view recreation within the graph.
        viewModel.notifications.loadInScope(
            scope = viewModel.viewModelScope,
            loadAccountsDecorator = LoadAccountsCoroutine(viewModel, null)
        )


        // Observing with viewLifecycleOwner stops callbacks once the view is destroyed, even
        // though the load itself outlives it.
        viewModel.notifications.observe(
            viewLifecycleOwner,
            onLoading = activity()::showSpinner,
            onFinish = activity()::hideSpinner,
            onSuccess = {
                (binding?.recyclerView?.adapter as MessageSettingsAdapter?)?.apply {
                    // A null result is treated as no methods, giving an empty list rather than a
                    // crash.
                    notificationMethods = it?.notificationMethods ?: emptyList()
                    notifyDataSetChanged()
                }
                binding?.recyclerView?.isVisible = true

                if (!isTransitioning) {
                    binding?.addOrEditText?.isVisible = true

                    // Null and empty phone lists both count as "none": either shows the add text
                    // and routes to the add screen, while one or more numbers route to the edit
                    // screen.
                    if (it?.phoneNumbers.isNullOrEmpty()) {
                        binding?.addOrEditText?.setText(R.string.message_settings_add_mobile)
                        binding?.addOrEditText?.setOnClickListener {
                            navController().navigate(
                                MessageSettingsFragmentDirections.actionMessageSettingsFragmentToEditMobileFragment()
                            )
                        }

                    } else {
                        binding?.addOrEditText?.setText(R.string.message_settings_edit_mobile)
                        binding?.addOrEditText?.setOnClickListener {
                            navController().navigate(
                                MessageSettingsFragmentDirections.actionMessageSettingsFragmentToEditMobileNumberFragment()
                            )
                        }
                    }
                }


            },
            onFailure = {
                AppHelpers.ensureNotBlank(
                    this@MessageSettingsFragment,
                    ErrorMessageBuilder.build(
                        activity(),
                        it,
                        null,
                        "Error loading message settings: ",
                        it
                    )
                )
            }
        )

        // Each expansion of the toolbar help reports the message-settings help action through the
        // activity's help event.
        binding?.toolbar?.onHelpExpanded = {
            activity().helpExpandedEvent().observeAction(ObserverAction.MessageSettingsHelpExpanded)
        }


    }

    /**
     * Holds the shared view model only to publish the tapped method; rows come from
     * notificationMethods.
     */
    class MessageSettingsAdapter(
        private val messageViewModel: EditMobileNumberViewModel
    ) : RecyclerView.Adapter<ItemViewHolder>() {

        /**
         * Replaced as a whole by the fragment, which then calls notifyDataSetChanged, so no
         * per-item change events exist.
         */
        var notificationMethods: List<NotificationMethod> =
            emptyList()

        override fun getItemCount(): Int {
            return notificationMethods.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {

            return ItemViewHolder(
                MessageSettingsItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            val notificationMethod = notificationMethods[position]

            holder.binding.apply {
                methodLabel.label = notificationMethod.name

                // Shows the first delivery method that is both selected and enabled; for [email
                // selected but disabled, SMS selected and enabled] it shows the SMS label, and
                // with no such method it shows an empty string.
                detailText.text = notificationMethod
                    .deliveryMethods
                    .firstOrNull { it.isSelected && it.enabled }?.methodType?.let {
                        holder.itemView.context.getString(
                            FormatCursorImpl.labelResId(
                                it
                            )
                        )
                    } ?: ""

                // Publishing first means the number screen finds this method already set when it
                // opens; navigating from the row view finds the fragment's nav controller without
                // a fragment reference.
                root.setOnClickListener {

                    messageViewModel.selectedNotificationMethod
                        .publish(notificationMethod)

                    it.findNavController().navigate(
                        MessageSettingsFragmentDirections.actionMessageSettingsFragmentToMessageSettingsNumberFragment(),
                    )
                }
            }

        }
    }

    /**
     * Keeps the row binding so onBindViewHolder reaches the label and detail views without view
     * lookups.
     */
    class ItemViewHolder(
        val binding: MessageSettingsItemBinding
    ) : RecyclerView.ViewHolder(binding.root)



    companion object {
        /** The flag the screen's click listeners start from. */
        const val DEFAULT_FLAG = 0
    }
}
