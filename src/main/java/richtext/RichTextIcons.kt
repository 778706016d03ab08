package richtext

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.ui.graphics.vector.ImageVector

/** The check mark of the barcode entry's confirm button (material's). */
val checkIcon: ImageVector get() = Icons.Filled.Check
