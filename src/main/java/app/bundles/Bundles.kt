package app.bundles

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Argument helpers for fragments.
 */

/** Adds [args] to [fragment]'s arguments, keeping the ones it already has. */
fun setArgs(args: Bundle, fragment: Fragment) {
    val merged = fragment.arguments ?: Bundle()
    merged.putAll(args)
    fragment.arguments = merged
}
