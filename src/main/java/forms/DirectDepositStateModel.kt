package forms

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import app.common.EqualTextValidator
import app.common.InputFieldBinding
import app.common.RoutingNumberValidator
import app.common.TextFieldValidator
import app.common.ValidatedField
import app.common.ValidationRules
import app.mask.LabelFactory
import com.zenrador.fismobile.repository.model.profile.AccountType

/**
 * The direct deposit (withdrawal) bank account form: holder name, routing and account numbers
 * with their confirmations, an optional nickname and the account type. Each field carries its
 * validation rules; the confirmations must equal the numbers they confirm.
 */
class DirectDepositStateModel : BaseObservable() {

    val holderName: ValidatedField<String> = ValidationRules.createNotBlankAndSymbolsForm()

    /** Nine digits with a valid ABA checksum. */
    val routingNumber = ValidatedField<String>(
        arrayListOf<InputFieldBinding>(
            ValidationRules.getNotBlankRule(),
            TextFieldValidator("ROUTING_NUMBER", LabelFactory.get("[000000000]"), "\\d{9}".toRegex(), RoutingNumberValidator.instance)
        ),
        null
    )

    /** Four to seventeen digits. */
    val accountNumber = ValidatedField<String>(
        arrayListOf<InputFieldBinding>(
            ValidationRules.getNotBlankRule(),
            TextFieldValidator("ACCOUNT_NUMBER", LabelFactory.get("[00000000000000000]"), "\\d{4,17}".toRegex(), { _: String -> true })
        ),
        null
    )

    val confirmRoutingNumber = ValidatedField<String>(
        arrayListOf<InputFieldBinding>(ValidationRules.getNotBlankRule(), EqualTextValidator(routingNumber.valueObservable)),
        null
    )

    val confirmAccountNumber = ValidatedField<String>(
        arrayListOf<InputFieldBinding>(ValidationRules.getNotBlankRule(), EqualTextValidator(accountNumber.valueObservable)),
        null
    )

    val nickname: ValidatedField<String> = ValidationRules.createSymbolsForm()

    val accountType = ObservableField<AccountType>()

    /** Every required field holds a valid value and an account type is chosen. */
    fun isValid(): Boolean =
        listOf(holderName, routingNumber, accountNumber, confirmRoutingNumber, confirmAccountNumber, nickname)
            .all { it.isValid() } && accountType.get() != null
}
