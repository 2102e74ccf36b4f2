package app.common

import android.widget.EditText
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.profile.EditProfileFormViewModel
import app.tasks.FormTextTask
import app.tasks.TextTask
import com.zenrador.fismobile.view.AutoSizeFontEditText

class ValidatedField<T>(rules: ArrayList<InputFieldBinding>, initialValue: T? = null) {

    @JvmField
    val rules = mutableMapOf<InputFieldBinding, ObservableBoolean>()

    @JvmField
    val valueHolder = ObservableField(initialValue)

    @JvmField
    val touchedFlag = ObservableBoolean(false)

    @JvmField
    val errorState : ErrorMessageList

    private val validityState: CombinedValidity

    init {
        // Every rule starts with its own flag set to true. A rule listed twice gets only one map
        // entry.
        rules.forEach { this.rules[it] = ObservableBoolean(true) }
        @Suppress("UNCHECKED_CAST")
        errorState = ErrorMessageList(this as ValidatedField<Any>, this.rules.values.toTypedArray())
        // This must run after errorState is assigned, because the combined validity takes it as an
        // input.
        @Suppress("UNCHECKED_CAST")
        validityState = CombinedValidity(this as ValidatedField<Any>, arrayOf<Observable>(touchedFlag, errorState))
    }

    /**
     * The field's combined validity (touched flag and error list), the same observable as
     * [validity], under the name the edit profile binding reads it by.
     */
    @JvmField
    val showError: CombinedValidity = validityState

    val validity get() = validityState

    /**
     * The value of the input field
     */
    val valueObservable get() = valueHolder

    val value get() = valueHolder.get()

    /**
     * The current error message, or the value as text when no [TextFieldValidator] is bound
     */
    val errorMessage: String?
        get() {
            // Only the first key that is a TextFieldValidator counts, and map keys keep their
            // insertion order.
            val ve = (rules.keys.firstOrNull { it is TextFieldValidator } as? TextFieldValidator?)
            if (ve != null) {
                return ve.lastValue.get()
            }
            return value?.toString()
        }

    /**
     * Binds the text of [tv] to the given form on the main thread.
     */
    fun bindFormText(tv: AutoSizeFontEditText?, form: EditProfileFormViewModel) {
        tv?.let {
            mainHandler.post(FormTextTask(this, tv, null, form, 2))
        }
    }

    /**
     * Same principle as in the above method
     */
    fun bindText(tv: EditText?) {
        tv?.let {
            mainHandler.post(TextTask(2, this, tv, null))
        }
    }

    fun valueOrDefault(defaultValue: T?): T? {
        return valueHolder.get() ?: defaultValue
    }

    fun requireValue(): T {
        return valueHolder.get() ?: throw IllegalStateException("Value must be present here!")
    }

    fun createRule(message: String): ErrorHandlerRule {
        return ErrorHandlerRule(this, message, errorState)
    }

    /**
     * Same as [createRule]: true while the rule with the given key passes.
     */
    fun getValidity(key: String): ErrorHandlerRule {
        return createRule(key)
    }

    /** True while the rule with the given key passes, as [getValidity] (the sign-up form's rule colors read it). */
    fun getRuleState(key: String): ErrorHandlerRule = getValidity(key)

    /** The rule with the given key, as [getValidity]. */
    fun rule(key: String): ErrorHandlerRule = getValidity(key)

    /**
     * The current value, as [value], typed as the field's value type: the sign-up steps read it
     * once the form is valid. Unset, it is null (a non-null parameter it is passed to fails).
     */
    @Suppress("UNCHECKED_CAST")
    fun value(): T = valueHolder.get() as T

    /** The current value, or null while unset. */
    fun valueOrNull(): T? = valueHolder.get()

    /** The current value as text, or null while unset. */
    fun text(): String? = valueHolder.get()?.toString()

    fun isValid(): Boolean {
        // Each rule checks the current errorMessage, with null passed as an empty string. A field
        // with no rules is always valid.
        return rules.keys.all { it.isValid(errorMessage ?: "") }
    }

    fun markTouched() {
        touchedFlag.set(true)
    }

    companion object {
        /** Static form of [bindFormText] for callers that pass the field first. */
        @JvmStatic
        fun <T> bindFormText(field: ValidatedField<T>, tv: AutoSizeFontEditText?, form: EditProfileFormViewModel) = field.bindFormText(tv, form)

        /** Static form of [bindText] for callers that pass the field first. */
        @JvmStatic
        fun <T> bindText(field: ValidatedField<T>, tv: EditText?) = field.bindText(tv)
    }
}
