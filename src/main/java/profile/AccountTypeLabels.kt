package profile

import androidx.annotation.StringRes
import app.extensions.labelRes
import com.zenrador.fismobile.repository.model.profile.AccountType

/** The label of a bank account type (Checking, Savings). */
@get:StringRes
val AccountType.labelFor: Int
    get() = labelRes
