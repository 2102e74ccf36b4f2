/*
 * Shows the settings for one notification method: its name and help text, plus a grid of delivery
 * methods the user can pick from. The screen reads and writes state through an
 * EditMobileNumberViewModel tied to the message settings graph's back stack entry, so an earlier
 * screen must set notificationMethod first; if it is null, the title and grid stay empty. Picking
 * a method records an analytics event and hands the method to the view model. When saveRequest
 * succeeds, the notification center data reloads, the result is cleared and the screen pops back.
 */
package com.zenrador.fismobile.fragment.messages

import alerts.AlertsFlowType
import analytics.ObserverAction
import analytics.SaveEventData
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.accountactivity.calc.AppHelpers
import app.click.ErrorMessageBuilder
import com.zenrador.fismobile.repository.model.notification.DeliveryMethodType
import com.zenrador.fismobile.view.GridSelectableView
import com.flexsave.fismobile.R
import common.currentScreen
import common.mainActivity
import app.databinding.MessageSettingItemBinding
import details.typeId
import base.ConditionSelectorFragment
import notificationcenter.NotificationCenterViewModel
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import app.profile.EditMobileNumberViewModel

class MessageSettingItemFragment : ConditionSelectorFragment() {
    private var binding: MessageSettingItemBinding? = null

    override fun onToolbarAction() {
        // The toolbar action leaves this screen's settings and starts the alert sign-up flow,
        // passing the current screen as its origin.
        flowLauncher().start(AlertsFlowType.SignUpForAlerts, currentScreen())
    }

    // Shared with the other screens of the message settings navigation graph
    private val viewModel: EditMobileNumberViewModel by lazy {
        getSharedViewModel<EditMobileNumberViewModel>(from = {
            findNavController().getBackStackEntry(R.id.message_settings_graph)
        })
    }

    private val activityViewModel: NotificationCenterViewModel by lazy {
        getSharedViewModel<NotificationCenterViewModel>()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is nullable and is released in onDestroyView, because the view can be
        // destroyed while the fragment lives on.
        binding = MessageSettingItemBinding.inflate(inflater, null, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.notificationMethod?.apply {
            binding?.tlView?.subtitle = this.name
            binding?.tlView?.help = description
            // Each delivery method becomes a pair keyed by its type, and the pairs are sorted by
            // enum ordinal. The grid therefore follows DeliveryMethodType's declaration order, not
            // the order the methods arrive in. For example, [MOBILE, EMAIL] shows EMAIL first if
            // EMAIL is declared first.
            binding?.gsView?.elements = deliveryMethods
                .map {
                    // Only EMAIL and MOBILE get their own cell styles; every other type falls back
                    // to a plain text cell.
                    val viewDisplayType = when (it.methodType) {
                        DeliveryMethodType.EMAIL -> GridSelectableView.GridItemDisplayType.EMAIL_TEXT_VIEW
                        DeliveryMethodType.MOBILE -> GridSelectableView.GridItemDisplayType.MOBILE_TEXT_VIEW
                        else -> GridSelectableView.GridItemDisplayType.TEXT_VIEW
                    }
                    val text = getString(it.methodType.typeId)
                    // The item's value is the DeliveryMethodType itself, which is what lets the
                    // selection listener cast it back. The initial selection mirrors the method's
                    // enabled flag.
                    it.methodType to GridSelectableView.Item(text, it.methodType, viewDisplayType, isSelected = it.enabled)
                }
                .sortedBy { it.first.ordinal }
                .map { it.second }
            binding?.gsView?.setOnItemSelectedListener {
                mainActivity().eventBus().trackSave(
                    ObserverAction.notificationMethodSelected,
                    SaveEventData(notificationType = this.name, notificationMethod = it.value.toString())
                )
                // The cast holds because every grid item was built with its methodType as the
                // value.
                viewModel.selectDeliveryMethod(it.value as DeliveryMethodType)
            }
        }
        // The arguments are the success block, the spinner show and hide callbacks, then the error
        // block.
        viewModel.saveRequest.observe(viewLifecycleOwner, {
            // Reloading lets the notification center reflect the saved settings once the user is
            // back there.
            activityViewModel.reload()
            // Clearing the stored result keeps a later observer from seeing the same success again
            // and popping a second time.
            viewModel.saveRequest.forgetResult()
            mainActivity().onBackPressed()
        },
        mainActivity()::showSpinner,
        mainActivity()::hideSpinner,
        {
            // The failure becomes a message with a fixed prefix, which goes to
            // AppHelpers.ensureNotBlank along with this fragment.
            AppHelpers.ensureNotBlank(
                this@MessageSettingItemFragment,
                ErrorMessageBuilder.build(mainActivity(), it, null, "Error saving message settings: ", it))
        })
    }
}
