/*
 * Builds the expanded page list of the account menu at run time: the inflated root receives a
 * RecyclerView of the parent's actions, and a picked row asks the parent to switch its pager to
 * that page before closing the menu through the root's click listener. The parent fragment
 * supplies both the actions and the pager, so this fragment only works nested in an
 * AccountMenuFragment.
 */
package com.zenrador.fismobile.fragment.account

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.account.ClickHandler
import app.callbacks.ClickDispatcher2
import app.databinding.FragmentAccountDetailsMenuBinding
import com.flexsave.fismobile.R

/**
 * Expanded menu of the account menu: lists the pages of the parent [AccountMenuFragment]; picking
 * one opens that page, and tapping outside the list closes the menu (ClickDispatcher2 case 4).
 */
class AccountDetailsMenuFragment : Fragment() {

    /** Constants read from Java as AccountDetailsMenuFragment.Companion.INDEX. */
    object Companion {
        /** Position of the first menu entry. */
        @JvmField
        val INDEX = 0
    }

    private var binding: FragmentAccountDetailsMenuBinding? = null

    /**
     * Cast on every read, so a parent of any other type throws ClassCastException.
     */
    private val menuFragment: AccountMenuFragment
        get() = parentFragment as AccountMenuFragment

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: FragmentAccountDetailsMenuBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_account_details_menu, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list is built in code and appended to the inflated root, which must be a
        // LinearLayout for the cast below.
        val list = RecyclerView(view.context).apply {
            layoutManager = LinearLayoutManager(view.context)
            // BACK is left out, so the menu lists only the pages themselves.
            adapter = MenuAdapter(menuFragment.getActions().filter { it != AccountAction.BACK }) { action ->
                menuFragment.setupPager(action, getString(action.resId))
                // Clicking the root programmatically runs the listener set below, closing the menu
                // the same way as a tap outside the list.
                view.performClick()
            }
        }
        (view as LinearLayout).addView(
            list,
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        )
        view.setOnClickListener(ClickDispatcher2(4, this))
    }

    override fun onDestroyView() {
        // Dropping the binding lets the view hierarchy be freed while the fragment itself lives
        // on.
        binding = null
        super.onDestroyView()
    }

    private class MenuAdapter(
        private val actions: List<AccountAction>,
        private val onItemClicked: (AccountAction) -> Unit
    ) : RecyclerView.Adapter<MenuAdapter.Holder>() {

        class Holder(val label: TextView) : RecyclerView.ViewHolder(label)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val padding = parent.resources.getDimensionPixelSize(R.dimen.margin)
            val label = TextView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                setPadding(padding, padding, padding, padding)
                val outValue = TypedValue()
                // Resolves the theme's selectable background so rows show touch feedback.
                context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
                setBackgroundResource(outValue.resourceId)
            }
            return Holder(label)
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val action = actions[position]
            holder.label.setText(action.resId)
            // The listener is set on every bind, so a recycled row reports the action at its new
            // position.
            holder.label.setOnClickListener(ClickHandler(1, onItemClicked, action))
        }

        override fun getItemCount(): Int = actions.size
    }
}
