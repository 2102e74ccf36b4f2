/*
 * Shows a list of remembered usernames plus one extra "add user" row, along with a set of action
 * buttons for the sign-in screen. The fragment inflates a view binding, gives the RecyclerView a
 * vertical LinearLayoutManager and a UserListAdapter, and attaches navigation click listeners to
 * the buttons. The adapter builds its rows once, from a marker object followed by the saved
 * usernames from CredentialStore, and picks each row's layout by checking whether the entry is the
 * marker. User rows show a badge when their name matches the username in the CredentialsViewModel
 * shared with the host activity.
 */
package com.zenrador.fismobile.fragment.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.CredentialStore
import app.common.getTrimmedOrEmpty
import app.databinding.FragmentSignInUsersBinding
import app.databinding.ViewRememberedUserBinding
import credentials.CredentialsViewModel
import app.signin.nav.SignInContactClickListener
import app.signin.nav.SignInUsersClickListener
import app.ui.events.UserRowClickListener
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import com.flexsave.fismobile.R

class SignInUsersFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists; onViewCreated reads it through a safe call.
     */
    private var binding: FragmentSignInUsersBinding? = null

    // Shared with the host activity, which acts as the ViewModelStoreOwner
    private val viewModel: CredentialsViewModel by lazy {
        // Resolved on first access, and the owner lambda casts the activity, so that first access
        // must happen while the fragment is attached or the cast fails.
        getSharedViewModel(CredentialsViewModel::class, null, { activity as ViewModelStoreOwner }, null)
    }

    /** The same shared view model, as the lazy the list's click listeners read. */
    @JvmField
    val viewModelLazy: Lazy<CredentialsViewModel> = lazy { viewModel }

    companion object {
        const val DEFAULT_POSITION = 0
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        return FragmentSignInUsersBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onDestroyView() {
        // Dropping the binding before super keeps the fragment from holding the destroyed view
        // hierarchy while it stays in the back stack.
        this.binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.binding?.run {
            val layoutManager = LinearLayoutManager(requireContext())
            this.usersList.layoutManager = layoutManager
            val adapter = UserListAdapter(viewModel).apply {
                // Set before the adapter is attached, so the listener is already present when the
                // marker row is first bound.
                footerClickListener = SignInUsersClickListener(this@SignInUsersFragment, 0)
            }
            this.usersList.adapter = adapter
            // The contact and secondary buttons share one listener class and are told apart only
            // by the 0 and 1 passed in.
            actions.contactButton.setOnClickListener(SignInContactClickListener(this@SignInUsersFragment, 0))
            actions.primaryButton.setOnClickListener(SignInUsersClickListener(this@SignInUsersFragment, 1))
            actions.secondaryButton.setOnClickListener(SignInContactClickListener(this@SignInUsersFragment, 1))
            actions.tertiaryButton.setOnClickListener(SignInUsersClickListener(this@SignInUsersFragment, 2))
        }
    }

    open class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    class UserViewHolder(val binding: ViewRememberedUserBinding) :
        BaseViewHolder(binding.root)

    class FooterViewHolder(
            val footerView: View
    ) : BaseViewHolder(footerView)

    class UserListAdapter(
            private val viewModel: CredentialsViewModel
    ) : RecyclerView.Adapter<BaseViewHolder>() {

        /**
         * Marker class for the footer item in the list.
         */
        class AddUserMarker

        /**
         * Built once, when the adapter is constructed, so later changes to the saved list appear
         * only with a new adapter. With two saved users this gives [marker, a, b]: the count is 3
         * and position 0 is the footer-type row. With none, the list holds only the marker.
         */
        private val myDataset = listOf(AddUserMarker()) + CredentialStore.getSavedUsernameList()

        /**
         * Read at bind time; if it is still null, binding the footer calls
         * setOnClickListener(null), which leaves that row without a click handler.
         */
        var footerClickListener: View.OnClickListener? = null

        /**
         * These are the only two types onCreateViewHolder accepts; any other value throws there.
         */
        private val TYPE_USER = 1
        private val TYPE_FOOTER = 2

        /**
         * Returns the size of our dataset, including the footer item.
         */
        override fun getItemCount() = myDataset.size

        /**
         * The type is decided by the entry's class rather than by its position, so the marker gets
         * the footer layout wherever it sits.
         */
        override fun getItemViewType(position: Int): Int =
                if (myDataset[position] is AddUserMarker) {
                    TYPE_FOOTER
                } else {
                    TYPE_USER
                }

        /**
         * Add decorator view/styling data to the user cell
         */
        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            when (holder) {
                is UserViewHolder -> {
                    // The cast relies on every non-marker entry from CredentialStore being a
                    // String; any other entry type would throw here.
                    val username = myDataset[position] as String
                    holder.binding.usernameText.text = username
                    // Both branches set the visibility, so a recycled holder never keeps a badge
                    // from an earlier binding.
                    if (username == getTrimmedOrEmpty(viewModel.username)) {
                        holder.binding.currentUserBadge.visibility = View.VISIBLE
                    } else {
                        holder.binding.currentUserBadge.visibility = View.GONE
                    }
                    // A new listener is created on each bind so that it carries this row's
                    // username and holder.
                    holder.binding.root.setOnClickListener(
                        UserRowClickListener(2, this, username, holder)
                    )
                }
                is FooterViewHolder -> {
                    holder.footerView.setOnClickListener(
                        footerClickListener
                    )
                }
                else -> throw IllegalArgumentException("Unknown view holder type")
            }
        }

        /**
         * Generate a view for each data set element
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            val viewHolder: BaseViewHolder
            if (viewType == TYPE_USER) {
                val binding = ViewRememberedUserBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )

                viewHolder = UserViewHolder(binding)
            } else if (viewType == TYPE_FOOTER) {
                val footerView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_remembered_user_footer, parent, false)
                viewHolder = FooterViewHolder(footerView)
            } else {
                throw IllegalArgumentException("Unknown view type $viewType")
            }
            return viewHolder
        }
    }
}
