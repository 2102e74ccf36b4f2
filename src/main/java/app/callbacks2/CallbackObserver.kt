package app.callbacks2

import androidx.lifecycle.Observer
import com.zenrador.fismobile.fragment.profile.EditDependentFragment

/**
 * Observer of a dialog's result; [kind] selects what the result updates on [target].
 * Kind 9: the state picked on the edit-dependent screen, a (code, name) pair, becomes the form's
 * state.
 */
class CallbackObserver(private val kind: Int, private val target: Any) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            9 -> {
                val fragment = target as EditDependentFragment
                val selected = value as? Pair<*, *> ?: return
                val form = fragment.editModel.form
                form.state = selected.first as? String ?: ""
                // 74 is the binding id of the state field, so the form shows the new state.
                form.notifyPropertyChanged(74)
            }
        }
    }
}
