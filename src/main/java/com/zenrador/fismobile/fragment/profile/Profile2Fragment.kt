/*
 * Profile menu screen: a header bound to the user's profile above a list of five fixed actions. It
 * shares the activity-scoped ProfileViewModel and shows its currentProfile at once. Each
 * successful profileState update after loadData then replaces that profile. The list rows come
 * from the ProfileAction enum, and a click hands the row's constant to ClickDispatcher.
 */
package com.zenrador.fismobile.fragment.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import com.flexsave.fismobile.R
import app.click.ClickDispatcher
import app.common.InAppUpdateManager
import app.databinding.Profile2FragmentBinding
import app.databinding.ViewProfileAdapterItemBinding
import app.profile.ProfileViewModel
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

class Profile2Fragment : Fragment() {
	private val viewModelLazy = lazy {
		getSharedViewModel(ProfileViewModel::class, null, { activity as ViewModelStoreOwner }, null)
	}
	private var binding: Profile2FragmentBinding? = null

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		binding = Profile2FragmentBinding.inflate(inflater, container, false)
		// Binds whatever profile the shared ViewModel already holds, so the header has content
		// while loadData runs.
		binding!!.user = viewModelLazy.value.currentProfile
		binding?.executePendingBindings()
		return binding!!.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// Only successes are handled; on an error the previously bound user stays.
		viewModelLazy.value.profileState.observe(viewLifecycleOwner,
			onSuccess = {
				binding?.user = it
			}
		)
		viewModelLazy.value.loadData()

		binding?.buttonList?.run {
			adapter = ActionsAdapter(this@Profile2Fragment)
		}
	}

	/**
	 * Declaration order is the row order, because the adapter indexes values() by position; each
	 * constant carries the string resource used as its title.
	 */
	private enum class ProfileAction(@StringRes val visibleName: Int) {
		PERSONAL_INFORMATION(R.string.personal_information),
		CARDS(R.string.cards),
		COMMUNICATION_SETTINGS(R.string.communication_settings),
		LOGIN_SETTINGS(R.string.login_settings),
		APP_SETTINGS(R.string.app_settings_title)
	}

	private class ActionViewHolder(
		val binding: ViewProfileAdapterItemBinding
	) : RecyclerView.ViewHolder(binding.root) {
		companion object {
			const val ZERO = 0
		}
	}

	private class ActionsAdapter(
		private val parentFragment: Profile2Fragment
	) : RecyclerView.Adapter<ActionViewHolder>() {
		/**
		 * One row per constant, five in all.
		 */
		override fun getItemCount() = ProfileAction.values().size

		override fun onBindViewHolder(holder: ActionViewHolder, position: Int) {
			ProfileAction.values()[position].apply {
				val u = holder.binding
				u.title.setText(visibleName)
				// Only the APP_SETTINGS row shows the indicator, and only while
				// InAppUpdateManager.updateInstallEnabled is true. Every other row hides it, so a
				// recycled holder never keeps an indicator from an earlier binding.
				when(this) {
					ProfileAction.APP_SETTINGS -> {
						u.details.indicator?.visibility =
							if (InAppUpdateManager.updateInstallEnabled) View.VISIBLE else View.GONE
					}
					else -> {
						u.details.indicator.visibility = View.GONE
					}
				}

				// The row's own enum constant goes to the dispatcher together with the fragment.
				u.root.setOnClickListener(ClickDispatcher(23, parentFragment, this))
			}
		}

		override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActionViewHolder {
			val inflater = LayoutInflater.from(parentFragment.requireContext())
			// attachToRoot is false because RecyclerView attaches the row view itself.
			val binding = ViewProfileAdapterItemBinding.inflate(
				inflater, parent, false
			)

			return ActionViewHolder(binding)
		}

	}

	companion object {
		const val ZERO = 0
	}
}
