package dialogs

import android.app.Activity
import android.content.DialogInterface

/**
 * Button listener of the program's plain dialogs; kind picks what the button does.
 * Kind 1: the start is refused (emulator or rooted device), so the button closes the app.
 */
class DialogClickListener(private val kind: Int, private val target: Any) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        when (kind) {
            1 -> (target as Activity).finishAffinity()
        }
    }
}
