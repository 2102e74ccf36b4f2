package common

import android.graphics.Typeface
import android.os.Handler
import android.view.View
import android.widget.TextView
import app.common.mainHandler

/*
 * Showing and hiding views.
 */

/** The main-thread handler. */
val handler: Handler
    get() = mainHandler

/** Makes the view VISIBLE. */
fun View.show() {
    visibility = View.VISIBLE
}

/** Makes the view GONE. */
fun View.hide() {
    visibility = View.GONE
}

@JvmName("showOf")
fun show(view: View) = view.show()

fun View.showView() = show()

fun View.hideView() = hide()

@JvmName("showViewOf")
fun showView(view: View) = view.show()

@JvmName("hideViewOf")
fun hideView(view: View) = view.hide()

/** VISIBLE or GONE. */
fun View.setViewVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** Shows the text of a title in bold, keeping its typeface family. */
fun applyTextStyle(view: TextView) {
    view.setTypeface(view.typeface, Typeface.BOLD)
}
