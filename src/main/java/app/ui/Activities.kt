package app.ui

import androidx.fragment.app.Fragment
import app.callbacks.AppRuntime

/**
 * The host activity of a fragment as the app's runtime; the fragment must be attached.
 */
fun Fragment.activity(): AppRuntime<*> = requireActivity() as AppRuntime<*>
