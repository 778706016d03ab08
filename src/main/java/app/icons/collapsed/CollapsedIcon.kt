package app.icons.collapsed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.ui.graphics.vector.ImageVector

/** The mark of a closed group. Guess: material's arrow down stands for the app's icon, which no file holds. */
object CollapsedIcon {
    @JvmStatic
    fun image(): ImageVector = Icons.Filled.KeyboardArrowDown
}
