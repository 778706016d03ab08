package mediumsignal

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.SignalCellularAlt2Bar
import androidx.compose.ui.graphics.vector.ImageVector

/** A device's medium signal (Level2), as material's two-bar icon. */
val signalMediumIcon: ImageVector get() = Icons.Filled.SignalCellularAlt2Bar
