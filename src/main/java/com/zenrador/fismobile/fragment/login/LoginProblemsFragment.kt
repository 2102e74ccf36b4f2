/*
 * Shows the login-problems help screen. The contact email label and value appear only when the
 * contact_us_email string is not blank, and the contact button gets a click dispatcher that holds
 * the fragment and its root view.
 */
package com.zenrador.fismobile.fragment.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.click.ClickDispatcher
import com.flexsave.fismobile.R
import app.databinding.FragmentLoginProblemsBinding

class LoginProblemsFragment : Fragment() {
    companion object{
        private const val INITIAL_PAGE = 0
    }

    private var binding: FragmentLoginProblemsBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates with no parent, so the container's layout params are not applied to the root.
        binding = FragmentLoginProblemsBinding.inflate(inflater, null, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val contactUsEmail = getString(R.string.contact_us_email);
        // The label and value share one rule: a blank string such as "  " hides both, anything
        // else shows both.
        binding?.contactEmailLabel?.visibility = if (contactUsEmail.isNotBlank()) View.VISIBLE else View.GONE
        binding?.contactEmailValue?.visibility = if (contactUsEmail.isBlank()) View.GONE else View.VISIBLE

        binding?.contactUsButton?.setOnClickListener(
            ClickDispatcher(15, this, view)
        )
    }
}
