package scanner.navigation

import app.launchmode.Destination
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The scanner's navigation routes (destinations of the app's navigator, as the ticket form's photo
 * screen is); ScannerNavRoutesHolder serializes them by these names.
 */
@Serializable
sealed interface ScannerNavRoute : Destination

@Serializable
@SerialName("ru.wb.components.scanner.domain.navigation.ScannerNavRoutes.BleInstructionScreen")
data object BleInstructionScreen : ScannerNavRoute

@Serializable
@SerialName("ru.wb.components.scanner.domain.navigation.ScannerNavRoutes.BluetoothSettingsScreen")
data object BluetoothSettingsScreen : ScannerNavRoute

@Serializable
@SerialName("ru.wb.components.scanner.domain.navigation.ScannerNavRoutes.HandleScannerScreenScreen")
data object HandleScannerScreenScreen : ScannerNavRoute

@Serializable
@SerialName("ru.wb.components.scanner.domain.navigation.ScannerNavRoutes.KeyboardInstructionScreen")
data object KeyboardInstructionScreen : ScannerNavRoute
