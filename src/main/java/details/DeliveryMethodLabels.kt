package details

import com.flexsave.fismobile.R
import com.zenrador.fismobile.repository.model.notification.DeliveryMethodType

/** String resource naming this delivery method: e-mail, or the mobile number for text messages. */
val DeliveryMethodType.typeId: Int
    get() = when (this) {
        DeliveryMethodType.EMAIL -> R.string.profile_email_tag
        else -> R.string.profile_mobile_number_tag
    }
