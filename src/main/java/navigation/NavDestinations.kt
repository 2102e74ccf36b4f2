package navigation

import com.flexsave.fismobile.R

/**
 * Flows the sign-in screens can send the user into; [graphId] is the flow's navigation graph.
 */
enum class NavDestinations(val graphId: Int) {
    LOGIN(R.id.login_graph),
    PASSWORD_RECOVERY(R.id.two_fa_login_graph),
    SIGN_UP(R.id.sign_up_graph),
}
