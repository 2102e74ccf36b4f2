/*
 * Lists settings actions in a RecyclerView. onViewCreated binds the layout given to the
 * constructor and installs ActionAdapter, which makes one row per SettingsAction constant in
 * declaration order. Each row shows the action's string resource and sets its indicator. For
 * SOFT_UPDATE the indicator follows InAppUpdateManager.updateInstallEnabled, and every other
 * action hides it. Each row also routes clicks to a ClickHandler built with the fragment and that
 * action.
 */
package com.zenrador.fismobile.fragment.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.account.ClickHandler
import app.common.InAppUpdateManager
import app.databinding.FragmentAppSettingsBinding
import app.databinding.ViewProfileAdapterItemBinding
import com.flexsave.fismobile.R

class AppSettingsFragment : Fragment(R.layout.fragment_app_settings) {
    companion object {
        const val defaultIndex = 0
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The binding stays local because the adapter holds the only state this screen needs after
        // setup.
        val binding = FragmentAppSettingsBinding.bind(view)!!
        val adapter = ActionAdapter(this)
        binding.recyclerView.adapter = adapter
    }

    class ActionViewHolder(val binding: ViewProfileAdapterItemBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val viewType = 0
        }
    }

    class ActionAdapter(
        private val parentFragment: AppSettingsFragment
    ) : RecyclerView.Adapter<ActionViewHolder>() {
        /**
         * Row positions map to enum declaration order, and with one constant the list has exactly
         * one row.
         */
        private val actions = SettingsAction.values().toList()

        override fun getItemCount(): Int = actions.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActionViewHolder {
            // requireContext throws if the parent fragment is not attached when a row is created.
            val inflater = LayoutInflater.from(parentFragment.requireContext())
            val binding = ViewProfileAdapterItemBinding.inflate(inflater, parent, false)
            return ActionViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ActionViewHolder, position: Int) {
            val action = actions[position]

            val fragment = parentFragment
            val binding = holder.binding
            binding.actionName.setText(action.visibleName)
            val actionBinding = binding.indicatorLayout
            when (action) {
                // The update flag is read at bind time, so a later change shows only after the row
                // is bound again.
                SettingsAction.SOFT_UPDATE ->
                    actionBinding.indicator?.visibility =
                        if (InAppUpdateManager.updateInstallEnabled) View.VISIBLE else View.GONE
                else ->
                    actionBinding.indicator.setVisibility(View.GONE)
            }
            // The listener is replaced on every bind, so a recycled row always carries the action
            // for its current position.
            binding.root.setOnClickListener(ClickHandler(24, fragment, action))

        }
    }

    /**
     * Each new constant becomes a row automatically and falls into the else branch, which hides
     * its indicator.
     */
    enum class SettingsAction(@StringRes val visibleName: Int) {
        SOFT_UPDATE(
            R.string.update_app,
        )
    }
}
