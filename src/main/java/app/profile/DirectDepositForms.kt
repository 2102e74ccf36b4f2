package app.profile

import com.zenrador.fismobile.repository.model.profile.ProfileUser
import forms.DirectDepositStateModel

/** Builds the direct-deposit (withdrawal account) form of a profile. */
object DirectDepositForms {
    /**
     * A form pre-filled with [user]'s direct-deposit bank account: the routing and account numbers
     * (also as their confirmations), with the bank's name as the nickname. Missing values stay
     * empty.
     */
    @JvmStatic
    fun fromUser(user: ProfileUser): DirectDepositStateModel = DirectDepositStateModel().apply {
        routingNumber.valueHolder.set(user.bankRoutingNumber.orEmpty())
        confirmRoutingNumber.valueHolder.set(user.bankRoutingNumber.orEmpty())
        accountNumber.valueHolder.set(user.bankAccountNumber.orEmpty())
        confirmAccountNumber.valueHolder.set(user.bankAccountNumber.orEmpty())
        nickname.valueHolder.set(user.bankName.orEmpty())
    }
}
