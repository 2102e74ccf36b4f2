package databinding

import android.content.Context
import app.profile.saveWithdrawalAccount
import android.text.InputType
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.viewbinding.ViewBinding

/*
 * View bindings of the bank-account (withdrawal / direct deposit) forms and the contact sections.
 * Their layouts have no fixed content, so each binding builds its views in code.
 */

private fun Context.dp(value: Int): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), resources.displayMetrics).toInt()

private fun LinearLayout.column(context: Context): LinearLayout = apply {
    orientation = LinearLayout.VERTICAL
    val padding = context.dp(16)
    setPadding(padding, padding, padding, padding)
}

private fun ViewGroup.addField(hint: String, inputType: Int = InputType.TYPE_CLASS_TEXT): EditText =
    EditText(context).also {
        it.hint = hint
        it.inputType = inputType
        addView(it, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

private fun attach(root: View, parent: ViewGroup?, attachToParent: Boolean) {
    if (attachToParent && parent != null) parent.addView(root)
}

/** A screen: [views] in a padded column that scrolls, added to [parent] when [attachToParent]. */
private fun scrollingColumn(context: Context, parent: ViewGroup?, attachToParent: Boolean, vararg views: View): ScrollView {
    val content = LinearLayout(context).column(context)
    views.forEach(content::addView)
    return ScrollView(context).apply { addView(content) }.also { attach(it, parent, attachToParent) }
}

/** The submit button of a form screen. */
private fun okButton(context: Context): Button = Button(context).apply { text = context.getString(android.R.string.ok) }

/**
 * Radio buttons of (label, value) pairs; the value of the checked one is [selected] and is passed
 * to the listener set with [setOnSelectedListener] whenever the user checks another.
 */
class AccountTypeView(context: Context) : RadioGroup(context) {

    private var values: List<Any?> = emptyList()
    private var listener: ((Any?) -> Unit)? = null

    /** The value of the checked button, or null while none is checked. */
    val selected: Any?
        get() = values.getOrNull(indexOfChild(findViewById(checkedRadioButtonId)))

    init {
        orientation = HORIZONTAL
        setOnCheckedChangeListener { _, checkedId ->
            val index = indexOfChild(findViewById(checkedId))
            if (index >= 0) listener?.invoke(values.getOrNull(index))
        }
    }

    /** Shows one button per (label, value) pair, in order. */
    fun setValue(items: List<Pair<String, Any?>>) {
        removeAllViews()
        values = items.map { it.second }
        items.forEach { (label, _) ->
            addView(RadioButton(context).apply {
                id = View.generateViewId()
                text = label
            })
        }
    }

    /** Shows one button per entry, label to value, in the map's order. */
    fun setValue(items: Map<String, Any?>) = setValue(items.toList())

    /** Checks the button of [value]; nothing is checked when it is not offered. */
    fun select(value: Any?) {
        val index = values.indexOf(value)
        if (index >= 0) check(getChildAt(index).id) else clearCheck()
    }

    fun setOnSelectedListener(listener: (Any?) -> Unit) {
        this.listener = listener
    }
}

/**
 * A screen header: title, subtitle and a help button that shows or hides [helpText]. The listener
 * of [setOnHelpExpanded] runs each time the help is opened.
 */
class HelpToolbarView(context: Context) : LinearLayout(context) {

    private val titleView = TextView(context).apply { setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f) }
    private val subtitleView = TextView(context)
    private val helpButton = ImageButton(context).apply {
        setImageResource(android.R.drawable.ic_menu_help)
        contentDescription = "Help"
    }

    /** The help text; hidden until the help button is pressed. */
    val helpText = TextView(context).apply { visibility = View.GONE }

    private var onHelpExpanded: (() -> Unit)? = null

    var title: CharSequence?
        get() = titleView.text
        set(value) {
            titleView.text = value
        }

    var subtitle: CharSequence?
        get() = subtitleView.text
        set(value) {
            subtitleView.text = value
            subtitleView.visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

    init {
        orientation = VERTICAL
        val header = LinearLayout(context).apply { orientation = HORIZONTAL }
        header.addView(titleView, LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        header.addView(helpButton)
        addView(header)
        addView(subtitleView)
        addView(helpText)
        helpButton.setOnClickListener {
            val expand = helpText.visibility != View.VISIBLE
            helpText.visibility = if (expand) View.VISIBLE else View.GONE
            if (expand) onHelpExpanded?.invoke()
        }
    }

    fun setOnHelpExpanded(listener: () -> Unit) {
        onHelpExpanded = listener
    }
}

/** The account-type choice (checking / savings) of a bank-account form. */
class AccountTypeSectionBinding(private val rootView: LinearLayout, @JvmField val accountTypeView: AccountTypeView) : ViewBinding {
    /** The same view as [accountTypeView]. */
    @JvmField
    val radioButton: AccountTypeView = accountTypeView

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun create(context: Context): AccountTypeSectionBinding {
            val root = LinearLayout(context).column(context)
            val view = AccountTypeView(context)
            root.addView(view)
            return AccountTypeSectionBinding(root, view)
        }
    }
}

/** The fields of a bank-account form: holder name, routing and account numbers, nickname. */
class WithdrawalFormBinding(
    private val rootView: LinearLayout,
    @JvmField val holderNameField: EditText,
    @JvmField val routingNumberField: EditText,
    @JvmField val confirmRoutingNumberField: EditText,
    @JvmField val accountNumberField: EditText,
    @JvmField val confirmAccountNumberField: EditText,
    @JvmField val nicknameField: EditText
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun create(context: Context): WithdrawalFormBinding {
            val root = LinearLayout(context).column(context)
            val number = InputType.TYPE_CLASS_NUMBER
            return WithdrawalFormBinding(
                root,
                root.addField("Account holder name", InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PERSON_NAME),
                root.addField("Routing number", number),
                root.addField("Confirm routing number", number),
                root.addField("Account number", number),
                root.addField("Confirm account number", number),
                root.addField("Nickname")
            )
        }
    }
}

/** Routing, account and holder-name fields (each with its confirmation) of the opportunity form. */
class AccountInfoSectionBinding(
    private val rootView: LinearLayout,
    @JvmField val routingField: EditText,
    @JvmField val accountField: EditText,
    @JvmField val confirmAccountField: EditText,
    @JvmField val nameField: EditText,
    @JvmField val confirmNameField: EditText
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun create(context: Context): AccountInfoSectionBinding {
            val root = LinearLayout(context).column(context)
            val number = InputType.TYPE_CLASS_NUMBER
            return AccountInfoSectionBinding(
                root,
                root.addField("Routing number", number),
                root.addField("Account number", number),
                root.addField("Confirm account number", number),
                root.addField("Account holder name"),
                root.addField("Confirm account holder name")
            )
        }
    }
}

/**
 * The profile's direct-deposit account screen: header, account type, form fields and the submit
 * and skip buttons. [formState] and [viewModel] are the screen's state holders.
 */
class WithdrawalAccountBinding private constructor(
    private val rootView: ScrollView,
    @JvmField val toolbar: HelpToolbarView,
    @JvmField val accountTypeSection: AccountTypeSectionBinding,
    @JvmField val formSection: WithdrawalFormBinding,
    @JvmField val submitButton: Button?,
    @JvmField val skipButton: Button?
) : ViewBinding {
    @JvmField
    var formState: Any? = null

    @JvmField
    var viewModel: Any? = null

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean = false): WithdrawalAccountBinding {
            val context = inflater.context
            val toolbar = HelpToolbarView(context)
            val type = AccountTypeSectionBinding.create(context)
            val form = WithdrawalFormBinding.create(context)
            val submit = okButton(context)
            val skip = Button(context).apply {
                text = "Skip"
                visibility = View.GONE
            }
            val root = scrollingColumn(context, parent, attachToParent, toolbar, type.root, form.root, submit, skip)
            return WithdrawalAccountBinding(root, toolbar, type, form, submit, skip).also { binding ->
                // Submit saves the form through the profile view model, as the layout's click binding does.
                submit.setOnClickListener {
                    val model = binding.formState as? forms.DirectDepositStateModel ?: return@setOnClickListener
                    (binding.viewModel as? app.profile.ProfileViewModel)?.saveWithdrawalAccount(model)
                }
                // The checked account type is the form's, as the layout's two-way binding does.
                type.accountTypeView.setOnSelectedListener { value ->
                    (binding.formState as? forms.DirectDepositStateModel)?.accountType?.set(
                        value as? com.zenrador.fismobile.repository.model.profile.AccountType)
                }
                // The typed routing number confirmation is the form's (the screen binds the other fields itself).
                form.confirmRoutingNumberField.doAfterTextChanged {
                    (binding.formState as? forms.DirectDepositStateModel)?.confirmRoutingNumber?.valueHolder?.set(it?.toString())
                }
            }
        }
    }
}

/** The bill-pay withdrawal account editor: header, account type and form fields. */
class EditWithdrawalAccountBinding private constructor(
    private val rootView: ScrollView,
    @JvmField val toolbar: HelpToolbarView?,
    @JvmField val accountTypeBinding: AccountTypeSectionBinding?,
    @JvmField val formBinding: WithdrawalFormBinding?,
    @JvmField val submitButton: Button
) : ViewBinding {
    /** The withdrawal form being edited. */
    @JvmField
    var form: Any? = null

    @JvmField
    var profileViewModel: Any? = null

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean = false): EditWithdrawalAccountBinding {
            val context = inflater.context
            val toolbar = HelpToolbarView(context)
            val type = AccountTypeSectionBinding.create(context)
            val form = WithdrawalFormBinding.create(context)
            val submit = okButton(context)
            val root = scrollingColumn(context, parent, attachToParent, toolbar, type.root, form.root, submit)
            return EditWithdrawalAccountBinding(root, toolbar, type, form, submit).also { binding ->
                // Submit saves the form through the profile view model, as the layout's click binding does.
                submit.setOnClickListener {
                    val model = binding.form as? forms.DirectDepositStateModel ?: return@setOnClickListener
                    (binding.profileViewModel as? app.profile.ProfileViewModel)?.saveWithdrawalAccount(model)
                }
            }
        }
    }
}

/** The opportunity's direct-deposit screen: header, title text, account type and account fields. */
class OpportunityWithdrawalAccountBinding private constructor(
    private val rootView: ScrollView,
    @JvmField val titleLayout: HelpToolbarView,
    @JvmField val titleText: TextView,
    @JvmField val accountTypeSection: AccountTypeSectionBinding,
    @JvmField val accountInfoSection: AccountInfoSectionBinding,
    @JvmField val submitButton: Button
) : ViewBinding {
    @JvmField
    var viewModel: Any? = null

    /** The account shown; [executePendingBindings] shows its title. */
    @JvmField
    var user: Any? = null

    override fun getRoot(): View = rootView

    /** Nothing is deferred: the fields are written directly by the screen. */
    fun executePendingBindings() {
        titleText.visibility = if (titleText.text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean = false): OpportunityWithdrawalAccountBinding {
            val context = inflater.context
            val header = HelpToolbarView(context)
            val title = TextView(context)
            val type = AccountTypeSectionBinding.create(context)
            val info = AccountInfoSectionBinding.create(context)
            val submit = okButton(context)
            val root = scrollingColumn(context, parent, attachToParent, header, title, type.root, info.root, submit)
            return OpportunityWithdrawalAccountBinding(root, header, title, type, info, submit)
        }
    }
}

/** The opportunity account screen; its content comes from the view model. */
class OpportunityAccountBinding private constructor(private val rootView: LinearLayout) : ViewBinding {
    @JvmField
    var viewModel: Any? = null

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean = false): OpportunityAccountBinding {
            val context = inflater.context
            val root = LinearLayout(context).column(context)
            attach(root, parent, attachToParent)
            return OpportunityAccountBinding(root)
        }
    }
}

/** A contact section: a label and the phone number the dial handlers read from [phoneText]. */
class ContactBinding private constructor(private val rootView: LinearLayout, @JvmField val phoneText: TextView) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean = false): ContactBinding {
            val context = inflater.context
            val root = LinearLayout(context).column(context)
            val phone = TextView(context)
            root.addView(phone)
            attach(root, parent, attachToParent)
            return ContactBinding(root, phone)
        }
    }
}
