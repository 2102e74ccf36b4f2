package app.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.flexsave.fismobile.R

/**
 * Full-screen dialog of filter groups (FilterDialogView). Done hands the groups chosen in it to
 * [onDismissed] and closes the dialog.
 */
class FilterDialog() : DialogFragment() {

    /** Groups shown the next time the dialog opens. */
    @JvmField
    var filterGroups: List<FilterGroup> = emptyList()

    /** The dialog body while it is shown. */
    @JvmField
    var filterView: FilterDialogView? = null

    private var onDismissed: ((List<FilterGroup>) -> Unit)? = null

    constructor(groups: List<FilterGroup>, onDismissed: (List<FilterGroup>) -> Unit) : this() {
        filterGroups = groups
        this.onDismissed = onDismissed
    }

    /** Same as [filterGroups]. */
    var groups: List<FilterGroup>
        get() = filterGroups
        set(value) {
            filterGroups = value
        }

    /** Same as [filterView]. */
    val dialogView: FilterDialogView?
        get() = filterView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullScreenDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = FilterDialogView(requireContext())
        view.setItems(filterGroups)
        view.setOnDoneListener { selection ->
            onDismissed?.invoke(selection)
            dismiss()
        }
        filterView = view
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restored by the system without its owner's callback: nothing could be applied.
        if (onDismissed == null) dismissAllowingStateLoss()
    }

    override fun onDestroyView() {
        filterView = null
        super.onDestroyView()
    }

    /** Opens the dialog unless it is already open. */
    fun show(manager: FragmentManager) {
        if (!isAdded) show(manager, TAG)
    }

    /** Same as [show]. */
    fun showIn(manager: FragmentManager) = show(manager)

    /**
     * Opens the same dialog from a list's sort button: the list keeps its date order and is
     * narrowed by the groups chosen here.
     */
    fun showSortPicker(manager: FragmentManager) = show(manager)

    private companion object {
        const val TAG = "FilterDialog"
    }
}
