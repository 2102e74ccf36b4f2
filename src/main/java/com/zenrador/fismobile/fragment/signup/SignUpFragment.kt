package com.zenrador.fismobile.fragment.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.databinding.FragmentSignUpBinding
import app.signup.SignupViewModel
import app.ui.actions.DispatchingClickListener
import com.flexsave.fismobile.R
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import ui.click.ClickHandler

/**
 * Start of registration: the user confirms with the toggle, then the employer options are looked
 * up and the employee search screen opens. Values handed over by sign-in (user id, password)
 * prefill the new login's credentials.
 */
class SignUpFragment : Fragment() {

    @JvmField
    var binding: FragmentSignUpBinding? = null

    /** Scoped to the sign-up graph, shared with the other sign-up screens. */
    val signUpViewModel: SignupViewModel by lazy {
        getSharedViewModel(SignupViewModel::class, null, {
            findNavController().getBackStackEntry(R.id.sign_up_graph)
        }, null)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val created = DataBindingUtil.inflate<FragmentSignUpBinding>(inflater, R.layout.fragment_sign_up, container, false)
        binding = created
        return created.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val form = signUpViewModel.passwordForm
        arguments?.getString("userId")?.let { form.userIdForm.valueHolder.set(it) }
        arguments?.getString("password")?.let { form.passwordForm.valueHolder.set(it) }

        val current = binding ?: return
        val continueButton = Button(requireContext()).apply {
            setText(R.string.proceed)
            isEnabled = current.toggleButton.isChecked
            setOnClickListener(ClickHandler(14, this@SignUpFragment))
        }
        (current.root as LinearLayout).addView(continueButton)
        // A tap anywhere on the screen flips the confirmation toggle.
        current.root.setOnClickListener(DispatchingClickListener(13, this))
        current.toggleButton.setOnCheckedChangeListener { _, isChecked -> continueButton.isEnabled = isChecked }

        signUpViewModel.employerSearchResults.observe(
            viewLifecycleOwner,
            onLoaded = { findNavController().navigate(R.id.sign_up_employee_fragment) }
        )
    }
}
