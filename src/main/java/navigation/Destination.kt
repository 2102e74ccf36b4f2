package navigation

import com.flexsave.fismobile.R

/**
 * Screens a flow can return to; [destinationId] is the destination popped back to.
 */
enum class Destination(val destinationId: Int) {
    PROFILE(R.id.profile_fragment),
    HOME(R.id.home_fragment),
}
