package chevrons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.ui.graphics.vector.ImageVector

/** The chevron at the end of a row that opens more (material's, mirrored right to left). */
val chevronIcon: ImageVector get() = Icons.AutoMirrored.Filled.KeyboardArrowRight
