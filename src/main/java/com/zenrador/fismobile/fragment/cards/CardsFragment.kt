/*
 * Lists the user's cards in a grid and reacts to card actions and data signals from the
 * activity-scoped CardsViewModel. Cards are requested once per fragment in onCreate. The
 * cardsRequest observer sorts them and wraps them into cardItems, while the reload, settings,
 * update and status signals start another refresh. Details fetched later are written into the
 * matching row in place. Row buttons reach this fragment through the activity's action event
 * stream, which is dispatched by action type.
 */
package com.zenrador.fismobile.fragment.cards

import com.zenrador.fismobile.repository.model.cards.Card
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import app.viewmodel.CardItemViewModel
import app.viewmodel.CardsViewModel
import app.cards.CardStatusComparator
import app.cards.CardsAdapter
import com.flexsave.fismobile.R
import app.common.NavigationUtils
import app.common.UniformSpacingDecoration
import app.databinding.FragmentCardsBinding
import logging.Logger
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.service.Participant
import app.ui.UiUtils
import app.viewmodel.LiveState

class CardsFragment : Fragment (R.layout.fragment_cards) {
	companion object {
		const val INITIAL_INDEX = 0
	}

	@JvmField var binding: FragmentCardsBinding? = null

	val cardsViewModel: CardsViewModel by sharedViewModel()
	val cardRepository: Participant by inject()

	/**
	 * Ties a LiveState to this view's lifecycle with the activity's spinner and its generic error
	 * handler, so callers pass only the success handler.
	 */
	fun <T> observe (data: LiveState<T>, observer: (T) -> Unit) {
		data.observe (
			viewLifecycleOwner,
			observer,
			NavigationUtils.baseActivity(this)::showSpinner,
			NavigationUtils.baseActivity(this)::hideSpinner,
			{ NavigationUtils.baseActivity(this).handleError(it) })
	}

	override fun onCreate (savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// Called here rather than in onViewCreated, so rebuilding the view does not request the
		// cards again.
		cardsViewModel.refresh()
	}

	override fun onDestroyView () {
		binding = null
		super.onDestroyView()
	}

	override fun onViewCreated (view: View, savedInstanceState: Bundle?) {
		super.onViewCreated (view, savedInstanceState)

		binding = FragmentCardsBinding.bind(view)

		val adapter = CardsAdapter(cardsViewModel, cardRepository)
		val recycler = binding!!.cardsRecycler
		recycler.adapter = adapter
		val numColumns = recycler.resources.getInteger (R.integer.cards_col_count)
		recycler.layoutManager = GridLayoutManager (requireContext(), numColumns)
		// getDimension returns pixels as a float and toInt truncates it. With a 16px margin, one
		// column gives the decoration 16 and 32, and two columns give 16 and 16.
		val spacing = recycler.resources.getDimension(R.dimen.margin).toInt()
		// A single column gets double spacing
		val marginHeight = if (numColumns == 1) spacing * 2 else spacing
		recycler.addItemDecoration (UniformSpacingDecoration (spacing, marginHeight))

		val cards = cardsViewModel
		cards.cardItems.observe (viewLifecycleOwner, app.cards.CardsObserver(this, 0))

		// A null result becomes an empty list. Cards are sorted by status, and each starts with no
		// details and detailsLoaded false. The rows are built once per result: a view built again
		// keeps the rows and the details they got.
		cards.cardsRequest.observe (
			viewLifecycleOwner,
			{
				cards.cardsRequest.forgetResult()
				(it ?: emptyList()).sortedWith(CardStatusComparator<Card>()).let { cardsList ->
					cards.cardItems.value = cardsList.map { card -> CardItemViewModel(card, null, false) }
				}
			},
			{
				// While loading, the message and the list are hidden so old content doesn't show
				// under the spinner.
				NavigationUtils.baseActivity(this).showSpinner()
				binding?.messageText?.let { NavigationUtils.hide(it) }
				binding?.cardsRecycler?.let { NavigationUtils.hide(it) }
			},
			{ NavigationUtils.baseActivity(this).hideSpinner() },
			{
				NavigationUtils.baseActivity(this).handleError(it)
				Logger.logError(cards, "Error loading cards: $it")
			}
		)

		// Reload cards on these signals
		observe (cards.reloadSignal) { cards.refresh() }
		observe (cards.settingsSignal) { cards.refresh() }

		observe (cards.pinDialogSignal) {
			// Cleared first so the PIN dialog isn't shown again when the view is rebuilt.
			cards.pinDialogSignal.forgetResult()
			UiUtils.showMessageDialog (
				this, it ?: "", getString (R.string.card_view_pin_title))
		}

		// Only the row whose card has the same proxy number gets the details. If no row matches or
		// the list is unset, nothing changes. For example, details for the third row's card give
		// index 2, and only row 2 is redrawn.
		observe (cards.detailsSignal) { details ->
			if (details != null) {
				val cardList = cardsViewModel.cardItems.value
				cardList?.indexOfFirst { it.card.proxyNumber == details.proxyNumber }
					?.takeIf { it >= 0 }
					?.let { index ->
						cardList!![index].details = details
						cardList[index].detailsLoaded = true
						binding?.cardsRecycler?.adapter?.notifyItemChanged (index)
					}
			}
		}

		cards.cardUpdatedSignal.observe (viewLifecycleOwner) { cards.refresh() }

		cards.cardStatusSignal.observe (viewLifecycleOwner) { cards.refresh() }

		cards.errorSignal.observe (viewLifecycleOwner) {
			NavigationUtils.baseActivity(this).handleError(it)
		}

		cards.messageSignal.observe (viewLifecycleOwner) {
			NavigationUtils.baseActivity(this).alert(it)
		}

		// The card rows' buttons post their action with the row's card on the activity's event
		// stream; each is handled once (the stream is cleared after it).
		val events = NavigationUtils.baseActivity(this).actionEvents()
		events.observe (viewLifecycleOwner) { entry ->
			val posted = entry as? app.callbacks.RuntimeEvents.Entry ?: return@observe
			val item = posted.payload as? CardItemViewModel ?: return@observe
			// Cleared before dispatch so the same entry isn't handled again when the stream is
			// observed anew.
			events.value = null
			when (posted.event) {
				analytics.ObserverAction.ACTIVATE -> app.callbacks.DispatchingObserver(3, this).onChanged(item)
				analytics.ObserverAction.VIEW_PIN -> cards.viewPin(item)
				analytics.ObserverAction.LOST_STOLEN -> app.cards.CardsObserver(this, 1).onChanged(item)
				analytics.ObserverAction.ISSUE_NEW -> {
					// The holder's name is set on the shared request view model before navigating,
					// so the request screen opens with it.
					getSharedViewModel<app.cardview.CardRequestViewModel>().cardHolder = item.card.name
					NavigationUtils.navigate(this, R.id.request_card_fragment, null, 4)
				}
			}
		}
	}

}
