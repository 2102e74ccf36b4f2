package viewmodel

/** The field of the edit profile form that failed validation; the screen scrolls to it. */
enum class ProfileFormError {
    PHONE_ERROR,
    MOB_PHONE_ERROR,
    EMAIL_ERROR,
    ADDRESS_ERROR,
    CITY_ERROR,
    STATE_ERROR,
    ZIP_ERROR,
    SHIPPING_ADDRESS_ERROR,
    SHIPPING_CITY_ERROR,
    SHIPPING_STATE_ERROR,
    SHIPPING_ZIP_ERROR
}
