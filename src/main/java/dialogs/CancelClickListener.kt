package dialogs

import android.content.DialogInterface

/** Button listener that cancels the dialog it belongs to. */
class CancelClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.cancel()
    }
}
