package app.navigation3

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.SwapHoriz
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Images of the app's dialogs. The app's own drawings are not in the tree; the Material icon of
 * the same meaning stands in.
 */
object IconLibrary {
    /** The round trip (there and back). */
    fun easyReturnIcon(): ImageVector = Icons.Filled.SwapHoriz
}
