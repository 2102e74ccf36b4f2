package com.zenrador.fismobile.repository.model.notification

/**
 * A kind of notification the participant can receive (for example claim updates), its help
 * text, and the ways it can be delivered.
 */
data class NotificationMethod(
    val name: String,
    val description: String?,
    val deliveryMethods: List<DeliveryMethod> = emptyList()
) {
    /** One way a notification can be delivered: whether the user chose it and whether it can be chosen. */
    data class DeliveryMethod(
        val methodType: DeliveryMethodType,
        val isSelected: Boolean,
        val enabled: Boolean
    )
}
