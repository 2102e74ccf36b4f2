/*
 * Builds a list row entirely in code: a horizontal layout with a title that takes all spare width
 * and a detail text at the right end. The private constructor leaves create as the only way in
 * from outside, so each holder's views are children of its root.
 */
package app.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * A plain two-text list row (title on the left, detail on the right) for adapters whose item
 * layouts carry no views of their own.
 */
class TwoTextRowHolder private constructor(
    root: View,
    val title: TextView,
    val detail: TextView,
) : RecyclerView.ViewHolder(root) {

    companion object {
        fun create(context: Context): TwoTextRowHolder {
            // 12 dp in pixels, truncated; at density 1.5 this is 18.
            val padding = (12 * context.resources.displayMetrics.density).toInt()
            val title = TextView(context)
            val detail = TextView(context)
            val root = LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                setPadding(padding, padding, padding, padding)
                layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                // Width 0 with weight 1 gives the title whatever the detail leaves, so a long
                // title wraps rather than pushing the detail out.
                addView(title, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
                addView(detail, LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            }
            return TwoTextRowHolder(root, title, detail)
        }
    }
}
