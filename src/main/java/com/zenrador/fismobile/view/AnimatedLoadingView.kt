package com.zenrador.fismobile.view

import android.content.Context
import android.graphics.drawable.Animatable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * A loading indicator drawn by an animated drawable (its `src`). [isAnimating] starts and stops
 * the drawable; [animatedDrawable] gives it to callers that drive it themselves.
 */
class AnimatedLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /** The image as an [Animatable], or null when the image does not animate. */
    val animatedDrawable: Animatable?
        get() = drawable as? Animatable

    /** The animated image, under the name the investments screen uses; same as [animatedDrawable]. */
    val loadingDrawable: Animatable?
        get() = animatedDrawable

    /** Whether the drawable runs; setting it starts or stops it. */
    var isAnimating: Boolean = false
        set(value) {
            field = value
            val animatable = animatedDrawable ?: return
            if (value) animatable.start() else animatable.stop()
        }

    override fun onDetachedFromWindow() {
        animatedDrawable?.stop()
        super.onDetachedFromWindow()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isAnimating) animatedDrawable?.start()
    }
}
