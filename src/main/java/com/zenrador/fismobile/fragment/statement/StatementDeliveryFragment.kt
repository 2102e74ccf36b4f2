/*
 * Lets the user choose how account statements are delivered and saves that choice. The choice goes
 * into a view model scoped to the statement delivery graph, so the confirmation screen later reads
 * the same value. On entry, a load for the selected account preselects the saved type. A finished
 * upload refreshes the notification center and moves on to the confirmation screen. Loading and
 * uploading show the app spinner, and failures go to the app runtime's error handler.
 */
package com.zenrador.fismobile.fragment.statement

import analytics.AnalyticsParams
import analytics.NavAnalyticsConfig
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.zenrador.fismobile.repository.model.statement.StatementDeliveryType
import com.zenrador.fismobile.view.GridSelectableView
import com.flexsave.fismobile.R
import common.requireAppRuntime
import common.safeArgsNavigate
import app.databinding.FragmentStatementDeliveryBinding
import display.resName
import app.accountactivity.calc.AppHelpers
import kotlin.math.roundToInt
import notificationcenter.NotificationCenterViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import viewmodel.StatementDeliveryViewModel
import java.util.Locale

class StatementDeliveryFragment : Fragment() {

    private var binding: FragmentStatementDeliveryBinding? = null

    // Scoped to the statement delivery navigation graph, so it is shared with the confirmation screen.
    private val viewModel by sharedViewModel<StatementDeliveryViewModel>(null, {
        findNavController().getBackStackEntry(R.id.statement_delivery_graph)
    })
    /**
     * Activity-scoped notification center model, refreshed after a successful upload.
     */
    private val sharedViewModel by sharedViewModel<NotificationCenterViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        return FragmentStatementDeliveryBinding.inflate(inflater, container, false).apply {
            binding = this
            viewModel = this@StatementDeliveryFragment.viewModel
        }.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        binding?.let { binding ->

            val tablet = resources.getBoolean(R.bool.is_tablet)
            binding.deliveryGrid.run {

                // On tablets the grid is capped at the max-width dimension, rounded from float
                // pixels to the nearest whole pixel; phones keep the layout's width.
                if (tablet) {

                    val widthDimen = this@StatementDeliveryFragment.resources
                        .getDimension(R.dimen.grid_buttons_layout_max_width)
                    layoutParams.width = widthDimen.roundToInt()

                    invalidate()
                }

                val gridItems: List<GridSelectableView.Item> =
                    listOf(
                        StatementDeliveryType.ELECTRONIC,
                        StatementDeliveryType.ELECTRONIC_AND_MAIL
                    ).mapNotNull {

                        // Types without a resource name are dropped by mapNotNull, so the grid can
                        // hold fewer than two items; labels are upper-cased in the default locale.
                        it.resName?.let { attribute ->

                            GridSelectableView.Item(
                                attribute.run {
                                    getString(this)
                                }.uppercase(Locale.getDefault()), it,
                                GridSelectableView.ItemType.CHECKED_TEXT_SINGLE_SELECTION_VIEW
                            )

                        }

                    }

                elements = gridItems
                setOnItemSelectedListener { value ->

                    val deliveryType = value.value
                    // Every selection is tracked, with the type's string form as the parameter,
                    // before it is stored.
                    requireAppRuntime().analytics.track(
                        NavAnalyticsConfig.STATEMENT_DELIVERY_TYPE_SELECTED,
                        AnalyticsParams(deliveryType.toString())
                    )

                    // The cast holds because every grid item was built from a
                    // StatementDeliveryType value above.
                    viewModel.deliveryType = deliveryType as StatementDeliveryType

                }

            }

        }

        // On success, notifications are refreshed and the confirmation screen opens, reading the
        // delivery type stored in the shared view model.
        viewModel.uploadRequest.observe(viewLifecycleOwner, { _ ->

            sharedViewModel.refresh()
            safeArgsNavigate(R.id.statement_delivery_confirmation)

        }, requireAppRuntime()::showSpinner, requireAppRuntime()::hideSpinner, { exception ->

            AppHelpers.ensureNotBlank(this, "Error while uploading statement delivery: $exception")
            requireAppRuntime().handleError(exception, null)

        })

        viewModel.errors.observe(viewLifecycleOwner) { requireAppRuntime().handleError(it, null) }

        viewModel.loadRequest.observe(viewLifecycleOwner, { selection ->

            if (selection != null && selection.size == 1) {

                // Only a result of exactly one type is applied: the matching grid item, if any, is
                // checked and the view model takes that type; an empty or multi-item result leaves
                // both untouched.
                binding?.run {

                    deliveryGrid.let { grid ->

                        grid.elements.firstOrNull { it.value == selection.first() }?.let {
                            grid.setChecked(it)
                        }

                    }

                }

                viewModel.deliveryType = selection.first()

            }

        }, requireAppRuntime()::showSpinner, requireAppRuntime()::hideSpinner, { exception ->

            AppHelpers.ensureNotBlank(this, "Error while loading statement delivery: $exception")
            requireAppRuntime().handleError(exception, null)

        })

        // The load starts after the observers above are attached and runs in the view model's
        // scope, so it is tied to the view model's lifetime rather than to this view.
        viewModel.loadRequest.loadInScope(
            viewModel.viewModelScope,
            viewModel.loadSelectedAccount(StatementFragment.selectedAccount)
        )

    }

}
