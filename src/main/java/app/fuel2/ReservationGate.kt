package app.fuel2

/**
 * The bottom sheet the loading staff screen shows over its content (null: none); the view model
 * opens only the QR sheet.
 */
sealed interface ReservationGate

object QrBottomSheet : ReservationGate
