package screens

/**
 * Screens of the opportunities flow that its router shows.
 */
enum class FlowScreen {
    AddMobilePhone,
}
