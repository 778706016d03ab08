package weaksignal

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.SignalCellularAlt1Bar
import androidx.compose.ui.graphics.vector.ImageVector

/** A device's weak signal (Level1), as material's one-bar icon. */
val signalLowIcon: ImageVector get() = Icons.Filled.SignalCellularAlt1Bar
