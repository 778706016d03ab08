package guides

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.MenuBook
import androidx.compose.ui.graphics.vector.ImageVector

/** The icon of a link to a connection guide (guess: material's book). */
val guideIcon: ImageVector get() = Icons.AutoMirrored.Filled.MenuBook
