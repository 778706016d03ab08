/*
 * Two QR bottom sheet states: primary sheet and manual input.
 */
package ru.wb.quatalio.domain.entities

enum class QrBottomSheet {
    PRIMARY_BOTTOM_SHEET,
    HANDLE_INPUT
}
