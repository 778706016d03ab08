/*
 * Builds a sealed-class serializer for ScannerNavRoute from five route classes and their generated
 * serializers, so routes serialize polymorphically under one fixed serial name.
 */
package scanner.navigation

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

/**
 * The class array and the serializer array are matched by position, so a new route must be added
 * at the same index in both.
 */
object ScannerNavRoutesHolder {
  /** Polymorphic serializer over all scanner navigation routes. */
  @OptIn(InternalSerializationApi::class)
  fun serializer(): KSerializer<ScannerNavRoute> =
    SealedClassSerializer<ScannerNavRoute>(
      "ru.wb.components.scanner.domain.navigation.ScannerNavRoutes",
      ScannerNavRoute::class,
      arrayOf(
        BleInstructionScreen::class,
        BluetoothSettingsScreen::class,
        HandleScannerScreenScreen::class,
        KeyboardInstructionScreen::class,
        PhotoScreen::class,
      ),
      arrayOf(
        BleInstructionScreen.serializer(),
        BluetoothSettingsScreen.serializer(),
        HandleScannerScreenScreen.serializer(),
        KeyboardInstructionScreen.serializer(),
        PhotoScreen.serializer(),
      ),
    )
}
