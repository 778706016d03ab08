package glyphs

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Camera
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.CreditCard
import androidx.compose.material.icons.filled.Numbers
import androidx.compose.material.icons.filled.QrCode
import androidx.compose.material.icons.filled.SignalCellularAlt
import androidx.compose.material.icons.filled.ToggleOff
import androidx.compose.material.icons.filled.ToggleOn
import androidx.compose.material.icons.filled.ViewWeek
import androidx.compose.ui.graphics.vector.ImageVector

/*
 * The scanner screens' icons (app/scanner/ui/ScannerScreensKt), as material icons. Guess: which
 * material icon stands for each; no file holds their drawings.
 */

val barcodeIcon: ImageVector get() = Icons.Filled.ViewWeek

val shutterIcon: ImageVector get() = Icons.Filled.Camera

val toggleOnIcon: ImageVector get() = Icons.Filled.ToggleOn

val toggleOffIcon: ImageVector get() = Icons.Filled.ToggleOff

val closeIcon: ImageVector get() = Icons.Filled.Close

val icCardIcon: ImageVector get() = Icons.Filled.CreditCard

val qrCodeIcon: ImageVector get() = Icons.Filled.QrCode

val numberIcon: ImageVector get() = Icons.Filled.Numbers

/** A device's strong signal (Level3). */
val signalHighIcon: ImageVector get() = Icons.Filled.SignalCellularAlt
