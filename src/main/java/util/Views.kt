package util

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.webkit.WebView
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import app.ui.UiUtils

/*
 * View helpers: visibility, inflation, colours, windows and small conversions.
 */

/** VISIBLE when [show] (the default), GONE otherwise. */
fun View.setVisible(show: Boolean = true) {
    visibility = if (show) View.VISIBLE else View.GONE
}

/** VISIBLE or GONE. */
fun View.setShown(shown: Boolean) = setVisible(shown)

/** VISIBLE when [condition], GONE otherwise. */
fun showIf(view: View, condition: Boolean) = view.setVisible(condition)

/** Inflates [layoutRes] without a parent and returns its root as [T]. */
@Suppress("UNCHECKED_CAST")
fun <T : View> inflateView(@LayoutRes layoutRes: Int, inflater: LayoutInflater): T =
    inflater.inflate(layoutRes, null, false) as T

/**
 * Inflates [layoutRes] for this parent without attaching it, so its root gets the parent's kind of
 * layout params (an action button made inside a LinearLayout gets LinearLayout.LayoutParams).
 */
@Suppress("UNCHECKED_CAST")
fun <T : View> ViewGroup.inflateView(@LayoutRes layoutRes: Int, inflater: LayoutInflater): T =
    inflater.inflate(layoutRes, this, false) as T

/** The colour [colorRes] in the fragment's context. */
fun resolveColor(fragment: Fragment, @ColorRes colorRes: Int): Int =
    ContextCompat.getColor(fragment.requireContext(), colorRes)

/** Loads the page at [path] from the app's assets. */
fun WebView.loadAsset(path: String) = UiUtils.loadAsset(this, path)

/** Lets the window resize for the keyboard, so the focused form field stays visible. */
fun setupWindow(window: Window) {
    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
}

/** The text of the field; "" when unset. */
fun <S : String?> ObservableField<S>.valueOrEmpty(): String = get() ?: ""

/** The map as analytics event parameters: one string extra per entry. */
fun Map<String, String?>.toParams(): Bundle = Bundle().apply {
    for ((key, value) in this@toParams) putString(key, value)
}
