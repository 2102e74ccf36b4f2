package signin

import android.os.Bundle
import androidx.navigation.NavDirections
import com.flexsave.fismobile.R
import com.zenrador.fismobile.repository.model.user.AnalyzeRequestStatus

/**
 * Navigation from sign-in to the sign-up graph, carrying the typed username, password and the
 * analyze status that sent the user there, under the keys the sign-up start screen reads.
 */
data class SignUpDirections(
    val userId: String?,
    val password: String?,
    val analyzeStatus: AnalyzeRequestStatus
) : NavDirections {

    override val actionId: Int
        get() = R.id.action_sign_in_fragment_to_sign_up_graph

    override val arguments: Bundle
        get() = Bundle().apply {
            putString("userId", userId)
            putString("password", password)
            putSerializable("analyzeStatus", analyzeStatus)
        }
}
