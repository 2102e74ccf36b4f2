package actions

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.flexsave.fismobile.R

/** Actions of the bill pay details menu, with their title and icon. */
enum class MenuAction(@StringRes val titleRes: Int, @DrawableRes val iconRes: Int) {
    /** Cancels the scheduled payment after a confirmation. */
    CANCEL_BILL_PAY(R.string.cancel, R.drawable.ic_close)
}
