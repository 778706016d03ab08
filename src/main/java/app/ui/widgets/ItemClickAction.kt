package app.ui.widgets

import androidx.compose.ui.platform.SoftwareKeyboardController
import app.model.entities.InfoLine
import app.model.photos.PhotoGroup
import app.ui.infolist.InfoListActions
import app.ui.infosheet.InfoSheetActions
import app.ui.photos.PhotoGroupActions

/**
 * A row's click bound to the list's owner, its handler and the row's item; [kind] picks the call.
 * Kind 0: an info list's line (RouteContent kind 5), which first hides the keyboard; kind 1: a
 * photo group's row (RouteContent kind 20); kind 5: an info sheet's line (RouteContent kind 22),
 * which first hides the keyboard. Other kinds stand in no file and throw.
 */
class ItemClickAction(private val owner: Any?, private val actions: Any?, private val item: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                (owner as SoftwareKeyboardController).hide()
                (actions as InfoListActions).onLineClick(item as InfoLine)
            }
            1 -> (actions as PhotoGroupActions).onGroupClick(item as PhotoGroup)
            5 -> {
                (owner as SoftwareKeyboardController).hide()
                (actions as InfoSheetActions).onLineClick(item as InfoLine)
            }
            else -> throw IllegalStateException("ItemClickAction kind $kind stands in no file")
        }
    }
}
