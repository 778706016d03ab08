package scanner.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The scanner's navigation routes; ScannerNavRoutesHolder serializes them by these names. */
@Serializable
sealed interface ScannerNavRoute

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
