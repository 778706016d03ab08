package app.ui.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Info
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The vector of a design-system icon for the source-level screens. Only the icons those screens
 * in the build name: the back arrow, the bin and the instructions (guess: the vectors).
 */
fun appIcon(icon: AppIcon): ImageVector = when (icon) {
    AppIcon.BACK -> Icons.AutoMirrored.Filled.ArrowBack
    AppIcon.DELETE_TRASH -> Icons.Filled.Delete
    AppIcon.INSTRUCTIONS -> Icons.Filled.Info
    else -> throw IllegalArgumentException("No vector for the icon $icon")
}

/** The close cross of the source-level screens (WaybillScreens.WaybillTaskCard). Guess: the vector. */
fun closeIcon(): ImageVector = Icons.Filled.Close
