package app.callbacks2

import android.view.View
import android.view.ViewGroup
import app.account.ViewBeneficiariesFragment
import app.callbacks.BaseActivity
import tracking.TrackedEvent

/**
 * Scroll listener; [kind] selects the screen. Kind 15: the beneficiaries page tracks, once per
 * view, that the user scrolled to its end.
 */
class ScrollChangeListener(private val kind: Int, private val target: Any) : View.OnScrollChangeListener {

    private var reachedEnd = false

    override fun onScrollChange(view: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        when (kind) {
            15 -> {
                val fragment = target as ViewBeneficiariesFragment
                val content = (view as? ViewGroup)?.getChildAt(0) ?: return
                val end = content.height - view.height
                if (!reachedEnd && scrollY >= end) {
                    reachedEnd = true
                    (fragment.activity as? BaseActivity<*>)?.eventSession()?.track(TrackedEvent.SCROLLED_TO_END)
                }
            }
        }
    }
}
