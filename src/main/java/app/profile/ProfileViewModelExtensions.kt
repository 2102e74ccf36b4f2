package app.profile

import app.common.ValidatedField
import app.common.getTrimmedOrEmpty
import com.zenrador.fismobile.repository.model.user.AnalyzeRequestType
import com.zenrador.fismobile.repository.model.user.TwoFaAction

/** The edit profile screen's view model, under the name the profile actions use for it. */
typealias EditProfileViewModel = DependentProfileViewModel

/** The HSA account validation view model (amounts, HSA account and providers). */
typealias AccountValidationViewModel = HsaContributionViewModel

/** The view model that lists the user's accounts when dependents' accounts are chosen. */
typealias AddDependentAccountsViewModel = AccountsViewModel

/** The view model of the HSA contributions account details screen (delete status). */
typealias HsaContributionsAccountDetailsViewModel = HsaStatusViewModel

/** The field's value, or [defaultValue] while the field holds none. */
fun <T> ValidatedField<T>.orDefault(defaultValue: T): T = valueOrDefault(defaultValue) ?: defaultValue

/**
 * Analyzes the user again and emits the resulting [TwoFaAction]: with a [reset] username the
 * forgot-password analysis of that user, otherwise the update analysis of the login held in the
 * contact form.
 */
class EmitStatusTask(
    private val viewModel: TwoFaViewModel,
    private val reset: String?,
    private val attempt: Int
) : suspend () -> Any? {
    override suspend fun invoke(): TwoFaAction =
        if (reset != null) {
            viewModel.analyzeUsername(reset, AnalyzeRequestType.FORGOT_PASSWORD, attempt)
        } else {
            viewModel.analyzeUsername(
                viewModel.formState.codeInput.getTrimmedOrEmpty(),
                AnalyzeRequestType.UPDATE,
                attempt
            )
        }
}
