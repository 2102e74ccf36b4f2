/*
 * Applies each frame of a ValueAnimator either as a TextView's pixel text size or as a
 * ContainerBinding container's background color.
 */
package app.account

import android.animation.ValueAnimator
import android.util.TypedValue
import android.widget.TextView
import app.databinding.ContainerBinding

class ValueAnimatorUpdater (val viewKind: Int, val view : Any) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator?) {
        // Kind 0 needs a TextView and a Float value, and every other kind needs an Int color. A
        // mismatch throws ClassCastException.
        when (viewKind) {
            VIEW_KIND_TEXTVIEW -> (view as TextView).setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                (animation!!.animatedValue as Float)
            )
            else -> (view as ContainerBinding).container.setBackgroundColor(
                animation!!.animatedValue as Int
            )
        }
    }

    companion object {
        val VIEW_KIND_TEXTVIEW = 0
    }
}
