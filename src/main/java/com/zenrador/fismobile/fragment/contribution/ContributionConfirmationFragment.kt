/*
 * Shows the confirmation screen for a new contribution. Its only behaviour is wiring the action
 * button to ClickHandler, built with code 10, the root view and this fragment. The binding is
 * non-null only between onCreateView and onDestroyView, so the listener is attached through a safe
 * call.
 */
package com.zenrador.fismobile.fragment.contribution

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.FragmentContributionConfirmationBinding
import app.account.ClickHandler

/**
 * Confirmation screen of a new contribution.
 */

class ContributionConfirmationFragment : Fragment() {
    private var binding: FragmentContributionConfirmationBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentContributionConfirmationBinding.inflate(inflater, container, false)
            .also { binding = it }
        return binding!!.root
    }

    override fun onDestroyView() {
        // Cleared so that the fragment does not keep the destroyed view hierarchy alive.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.actionButton?.setOnClickListener(ClickHandler(10, view, this))
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
