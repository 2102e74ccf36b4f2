package extensions

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewAnimationUtils
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import kotlin.math.hypot

/*
 * View helpers of the screens: colours and drawables, clickable text, visibility and reveal.
 */

/** The colour [id] in this fragment's context. */
fun Fragment.getColor(@ColorRes id: Int): Int = ContextCompat.getColor(requireContext(), id)

/** The drawable [id] in this fragment's context. */
fun Fragment.getDrawable(@DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(requireContext(), id)

/** VISIBLE when [visible], GONE otherwise. */
fun View.visibleIf(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** Shows the text, rendering its HTML markup; null shows nothing. */
fun TextView.applyText(text: String?) {
    this.text = text?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) } ?: ""
}

/**
 * Shows the view with a circular reveal from its centre; a view not laid out yet is simply made
 * visible.
 */
fun View.revealLayout() {
    if (!isAttachedToWindow || width == 0 || height == 0) {
        visibility = View.VISIBLE
        return
    }
    val radius = hypot(width.toDouble(), height.toDouble()).toFloat() / 2f
    val animator = ViewAnimationUtils.createCircularReveal(this, width / 2, height / 2, 0f, radius)
    visibility = View.VISIBLE
    animator.addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            visibility = View.VISIBLE
        }
    })
    animator.start()
}

/**
 * Makes [linkText] clickable inside the view's text (or shows it as the whole text when the view's
 * text does not contain it), underlined when [underline] is set; a click passes the link text to
 * [onClick].
 */
fun TextView.setClickableText(linkText: String, underline: Boolean, onClick: (String) -> Unit) {
    val current = text?.toString().orEmpty()
    val fullText = if (linkText.isNotEmpty() && current.contains(linkText)) current else linkText
    val start = fullText.indexOf(linkText).coerceAtLeast(0)
    val spannable = SpannableString(fullText)
    spannable.setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) = onClick(linkText)

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = underline
        }
    }, start, start + linkText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    text = spannable
    movementMethod = LinkMovementMethod.getInstance()
    highlightColor = Color.TRANSPARENT
}

/** Same as [setClickableText]: the link text inside the view becomes a link. */
fun TextView.setLinkClick(linkText: String, underline: Boolean, onClick: (String) -> Unit) =
    setClickableText(linkText, underline, onClick)

/**
 * The coroutine scope of this fragment's view (cancelled when the view is destroyed), or of the
 * fragment itself while it has no view.
 */
fun Fragment.viewScope(): LifecycleCoroutineScope =
    viewLifecycleOwnerLiveData.value?.lifecycleScope ?: lifecycleScope
