/*
 * Compound menu item that inflates its own icon-and-title layout into this LinearLayout and
 * exposes setters for the icon, title and icon size. The icon's layout is adjusted both after XML
 * inflation finishes and whenever setLargeIcon is called.
 */
package menu

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.flexsave.fismobile.R

class HorizontalMenuItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {
    init {
        // Init blocks and property initializers run in declaration order, so the layout must be
        // inflated here before the findViewById fields below, or they would receive null.
        LayoutInflater.from(context).inflate(R.layout.view_horizontal_menu_item, this)
    }

    private val titleView: TextView = findViewById(R.id.cards_action_text)
    private val iconView: ImageView = findViewById(R.id.cards_action_image)
    private var largeIcon = false

    override fun onFinishInflate() {
        super.onFinishInflate()
        updateIconLayout()
    }

    /**
     * With largeIcon set, the icon gets the large fixed height; otherwise it gets the standard
     * bottom margin.
     */
    private fun updateIconLayout() {
        // The cast requires the icon's parent to give it LinearLayout params, and throws
        // otherwise.
        val layoutParams = iconView.layoutParams as LayoutParams
        val resources = resources
        if (largeIcon) {
            layoutParams.height = resources.getDimension(R.dimen.horizontal_menu_item_icon_height_large).toInt()
        } else {
            layoutParams.bottomMargin = resources.getDimension(R.dimen.horizontal_menu_item_icon_margin).toInt()
        }
        // Assigning the params back makes the icon request a new layout.
        iconView.layoutParams = layoutParams
    }

    fun setIcon(@DrawableRes icon: Int) {
        iconView.setImageResource(icon)
    }

    fun setTitle(@StringRes title: Int) {
        titleView.text = resources.getString(title)
    }

    fun setLargeIcon(largeIcon: Boolean) {
        this.largeIcon = largeIcon
        updateIconLayout()
    }

    /**
     * The listener is dropped when the view is not clickable at call time, so clickable must be
     * set, for example in XML, before a listener is attached.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        if (isClickable) {
            super.setOnClickListener(l)
        }
    }
}
