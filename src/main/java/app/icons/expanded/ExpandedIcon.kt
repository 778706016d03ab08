package app.icons.expanded

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.ui.graphics.vector.ImageVector

/** The mark of an open group. Guess: material's arrow up stands for the app's icon, which no file holds. */
object ExpandedIcon {
    @JvmStatic
    fun image(): ImageVector = Icons.Filled.KeyboardArrowUp
}
