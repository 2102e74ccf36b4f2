package com.zenrador.fismobile.repository.model.account

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

/**
 * A label/value pair shown as one row of account information, with an optional leading icon
 * ([drawableLabelId]) and the tint for it ([drawableTint]).
 */
class DisplayableField @JvmOverloads constructor(
    val label: CharSequence,
    val value: CharSequence?,
    @DrawableRes icon: Int? = null,
    @ColorInt color: Int? = null
) {
    /** Drawable resource of the icon before the label; null for none. */
    val drawableLabelId: Int? = icon

    /** Colour the icon is tinted with; null keeps its own colours. */
    val drawableTint: Int? = color
}
