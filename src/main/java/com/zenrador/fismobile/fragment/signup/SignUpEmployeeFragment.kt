/*
 * Collects the employer part of a sign-up form, runs an employee search and routes to the next
 * screen based on the result. The form state lives in a SignupViewModel shared through the
 * sign_up_graph back stack entry, while EmployerViewModel loads employers, loads an employer's
 * notes and runs the search. Typing in the employer name field filters a suggestion list fed by
 * the employers result, and picking a suggestion loads that employer's notes, which reveal the
 * employee-ID section. submitSignUp runs from the next button, or from a fragment result that asks
 * to restart the MFA flow. It resolves the employer id from the name when selection by name is on,
 * then starts the search, and the searchResponse observer navigates to verification, credentials
 * or the unable-to-register screen.
 */
package com.zenrador.fismobile.fragment.signup

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenrador.fismobile.repository.model.signup.Employer
import com.flexsave.fismobile.R
import app.common.AutoCompleteAdapter
import app.common.DividerDecoration
import app.common.baseActivity
import app.common.bindText
import common.hide
import app.common.navigateTo
import common.show
import app.databinding.SignUpEmployeeBinding
import errors.describeError
import extensions.setResultListener
import helpers.isOtpViaSmsOnly
import logging.logError
import listeners.BackKeyListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.signup.EmployerViewModel
import app.signup.FlowType
import app.signup.SignupViewModel

class SignUpEmployeeFragment : Fragment() {

    /**
     * Filled by the employers observer and used to map a picked name back to its id. While null,
     * picking a suggestion loads no notes.
     */
    private var employers: List<Employer>? = null
    /**
     * Set in onCreateView. Every use goes through safe calls, so a callback that fires without a
     * view does nothing.
     */
    @JvmField var binding: SignUpEmployeeBinding? = null
    /**
     * Scoped to the sign_up_graph back stack entry, so every screen in that graph reads and writes
     * the same form. The fragment must sit inside that graph when this is first accessed.
     */
    private val sharedViewModel: SignupViewModel by sharedViewModel(from = {
        findNavController().getBackStackEntry(R.id.sign_up_graph)
    })

    private val viewModel: EmployerViewModel by viewModel()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // restartMfaFlow defaults to false when the bundle lacks it. The call waits until the
        // fragment is resumed, so submitSignUp runs with a view and its observers in place.
        setResultListener { _, bundle ->
            val restartMfaFlow = bundle.getBoolean("restartMfaFlow", false)
            lifecycleScope.launchWhenResumed {
                if (restartMfaFlow) submitSignUp()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val newBinding = SignUpEmployeeBinding.inflate(inflater, container, false)
        binding = newBinding
        // Binds the layout to the shared form, so fields show values already entered on other
        // screens of the graph.
        newBinding.form = sharedViewModel.form

        return newBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.nextButton?.setOnClickListener { submitSignUp() }
        val state = sharedViewModel.form

        // The employer name, employer id and confirm input state all bind to this one text field.
        binding?.employerNameField?.let { field ->
            state.employerName.bindText(field)
            state.employerId.bindText(field)
            state.confirmInput.bindText(field)
        }

        // Initialize RecyclerView
        binding?.employerList?.apply {
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(DividerDecoration(requireContext()))

            val adapter = AutoCompleteAdapter()
            // lastTextLength is set before setText because setText fires the text watcher, which
            // compares lengths. Picking "Acme" sets it to 4, the field then holds 4 characters,
            // and the employee-ID section is not hidden. Notes load for the first employer whose
            // name equals the picked item exactly.
            adapter.onItemClickListener = { selectedItem ->
                // Update the text field when an item is selected
                lastTextLength = selectedItem.length
                binding?.employerNameField?.setText(selectedItem)
                binding?.employerNameField?.setSelection(binding?.employerNameField?.text?.length ?: 0)
                // Hide the RecyclerView after selection
                binding?.employerList?.hide()
                // Load the notes of the selected employer
                employers?.firstOrNull { it.name == selectedItem }?.let {
                    viewModel.getPublicEmployerNotes(it.id)
                }
            }
            setAdapter(adapter)
            isFocusable = false
        }

        // Toggle RecyclerView visibility based on EditText focus
        binding?.employerNameField?.setOnFocusChangeListener(showHideFocus)

        binding?.employerNameField?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Runs on every edit, including the programmatic setText from a suggestion pick.
            override fun afterTextChanged(s: Editable?) {
                val filterText = s?.toString() ?: ""
                // Update the adapter's filtered list based on the text input
                (binding?.employerList?.adapter as? AutoCompleteAdapter)?.filter?.filter(filterText)

                // Show RecyclerView when text is being typed
                binding?.employerList?.show()

                // Stays null until the first pick, so every edit before then hides the section.
                // Only length is compared, so typing a different name of the same length as the
                // last pick leaves the section visible.
                if (lastTextLength==null || lastTextLength != filterText.length)
                    binding?.employeeIdSection?.hide()
            }
        })

        binding?.formLayout?.setOnKeyListener(BackKeyListener(this))

        // nxObserve gets the view lifecycle owner, a result handler, the activity's showSpinner
        // and hideSpinner, and an error handler.
        viewModel.searchResponse.nxObserve(
            this@SignUpEmployeeFragment.viewLifecycleOwner,
            {
                // A null result means no matching employee. With contact info, SMS-only OTP
                // decides between verification and the error screen. Without contact info, both
                // TPA flow types must be PRIMARY to go on to credentials.
                when {
                    it != null -> {
                        when (it.hasContactInfo) {
                            true -> {
                                val signUpStateViewModel = sharedViewModel.form.contactInfo
                                signUpStateViewModel.otpViaSmsOnly.set(it.empeOtpViaSMSOnly)
                                signUpStateViewModel.email.set(it.email)
    
                                // The mobile number comes before the phone, and null or blank
                                // values are dropped, so the list holds zero, one or two numbers.
                                signUpStateViewModel.phoneNumbers.set(
                                    listOf(it.mobileNumber ?: "", it.phone ?: "")
                                    .filterNot { number -> number.isBlank() }
                                )
                                
                                if (it.isOtpViaSmsOnly()) {
                                    navigateTo(R.id.sign_up_verification_fragment)
                                } else {
                                    val message = getString(R.string.mfa_error_for_registration_and_non_registration_code)
                                    // The back button action tells the error screen to return to
                                    // this screen.
                                    val argsBundle = bundleOf("MESSAGE_KEY" to message,
                                        "BACK_BUTTON_ACTION" to UnableToRegisterFragment.BackButtonAction.SIGN_UP_FRAGMENT)
                                    navigateTo(R.id.unable_to_register_fragment, argsBundle)
                                }
                            }
                            false -> {
                                // verifichiamo che TpaOptionExtFlowType e TpaOptionFlowType siano entrambi primary
    
                                if (sharedViewModel.tpaOptionExtFlowType == FlowType.PRIMARY &&
                                    sharedViewModel.tpaOptionFlowType == FlowType.PRIMARY
                                ) {
                                    navigateTo(R.id.sign_up_credentials_fragment)
                                } else {
                                    val message = getString(R.string.mfa_error_for_registration_and_non_registration_code)
                                    val argsBundle = bundleOf("MESSAGE_KEY" to message,
                                        "BACK_BUTTON_ACTION" to UnableToRegisterFragment.BackButtonAction.SIGN_UP_FRAGMENT)
                                    navigateTo(R.id.unable_to_register_fragment, argsBundle)
                                }
                            }
                        }
                    }
                    else -> {
                        val message = getString(R.string.no_match_found)
                        val argsBundle = bundleOf("MESSAGE_KEY" to message,
                            "BACK_BUTTON_ACTION" to UnableToRegisterFragment.BackButtonAction.SIGN_UP_FRAGMENT)
                        val layoutId = R.id.unable_to_register_fragment
                        navigateTo(layoutId, argsBundle)
                    }
                }
            },
            baseActivity()::showSpinner,
            baseActivity()::hideSpinner,
            { error ->
                val message = describeError(
                    baseActivity(),
                    error,
                    null,
                    "Error loading employee info: ",
                    error
                )
                // A failed search is shown to the user, while a failed employer-list load is only
                // logged.
                baseActivity().showError(message)
            }
        )

        viewModel.employers.nxObserve(
            this@SignUpEmployeeFragment.viewLifecycleOwner,
            {
                // A null result turns selection by name off.
                val isEnabled = it?.allowSelEmployerByNameInRegistration ?: false
                sharedViewModel.form.selectEmployerByName.set(isEnabled)
                employers = it?.employers
                
                // The same names go into the form and into the adapter. Duplicate names are kept,
                // and each firstOrNull lookup resolves them to the first employer.
                sharedViewModel.form.employerNames.set(it?.employers?.map { employer -> employer.name } ?: emptyList())

                // aggiorna i basic items con gli employer
                (binding?.employerList?.adapter as? AutoCompleteAdapter)?.apply {
                    allItems = (it?.employers?.map { employer -> employer.name } ?: emptyList())
                    notifyDataSetChanged()
                }
                
                // A fresh employer list hides any notes shown for an earlier pick.
                binding?.employeeIdSection?.hide()
            },
            baseActivity()::showSpinner,
            baseActivity()::hideSpinner,
            { error ->
                val message = describeError(
                    baseActivity(),
                    error,
                    null,
                    "Error loading employers: ",
                    error
                )
                logError(message)
            }

        )

        viewModel.employerNotes.nxObserve(
            this@SignUpEmployeeFragment.viewLifecycleOwner,
            {
                binding?.employeeIdSection?.show()
                // An empty help text falls back to the employee_note string. A null result or null
                // help text sets the text to null, which clears it.
                if(it?.employeeIDHelpText?.isEmpty() == true) {
                    binding?.employeeNoteText?.setText(R.string.employee_note)
                } else {
                    binding?.employeeNoteText?.text = it?.employeeIDHelpText
                }
            },
            baseActivity()::showSpinner,
            baseActivity()::hideSpinner,
            { error ->
                baseActivity().showError(error, null)
            }

        )
    }

    /**
     * Length of the text set by the last suggestion pick, read in afterTextChanged.
     */
    private var lastTextLength: Int? = null

    /**
     * Hides the suggestion list while the field has focus and shows it when focus leaves. Typing
     * shows it again through the text watcher.
     */
    private val showHideFocus  = View.OnFocusChangeListener { _, hasFocus ->
        // Toggle RecyclerView visibility based on focus
        if (hasFocus)
            binding?.employerList?.hide()
        else
            binding?.employerList?.show()
    }

    /**
     * When selection by name is on, looks up the typed name in the latest employers result. If no
     * employer matches, the stored employerId is kept. The outcome arrives through the
     * searchResponse observer, not as a return value.
     */
    fun submitSignUp() {
        val signUpStateViewModel = sharedViewModel.form
        
        if (signUpStateViewModel.selectEmployerByName.get()) {
            val selectedEmployerName = signUpStateViewModel.employerName.currentText() ?: ""
            
            val employerId = viewModel.employers.getResult()?.employers
                ?.firstOrNull { it.name == selectedEmployerName }?.id
            
            if (employerId != null)
                signUpStateViewModel.employerId.valueHolder.set(employerId)
        }
        
        // Arguments go in this order: selEmployer, uid, last name, ssn, employer id, confirm
        // input. A missing string value is sent as an empty string.
        viewModel.searchEmployee(
            signUpStateViewModel.selEmployer.get(),
            signUpStateViewModel.uid.valueHolder.get() ?: "",
            signUpStateViewModel.lastName.valueHolder.get() ?: "",
            signUpStateViewModel.ssn.valueHolder.get() ?: "",
            signUpStateViewModel.employerId.valueHolder.get() ?: "",
            signUpStateViewModel.confirmInput.valueHolder.get() ?: "",
        )
    }

    companion object {
        /** Index the shared focus handler (FocusChangeDispatcher) reads with this screen's case. */
        const val DEFAULT_ZERO = 0
    }
}
