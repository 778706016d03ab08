package navicons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.ui.graphics.vector.ImageVector

/** The back arrow of the scanner screens' titles (material's, mirrored right to left). */
val arrowBackIcon: ImageVector get() = Icons.AutoMirrored.Filled.ArrowBack
