package capture

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PhotoCamera
import androidx.compose.ui.graphics.vector.ImageVector

/** The photo capture icon the barcode entry screen shows for a scan result (guess: material's camera). */
val photoCaptureIcon: ImageVector get() = Icons.Filled.PhotoCamera
