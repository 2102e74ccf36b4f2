package observer

/** A success that a flow reports to analytics, with the event name it is sent under. */
enum class SuccessType(val eventName: String) {
    MOBILE_PHONE_ADD_SUCCESS("mobile_phone_add_success")
}
