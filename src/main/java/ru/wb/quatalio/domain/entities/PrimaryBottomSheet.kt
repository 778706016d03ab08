/*
 * Two primary bottom sheet states: phone number entry and code input.
 */
package ru.wb.quatalio.domain.entities

enum class PrimaryBottomSheet {
    PhoneNumber,
    InputCode
}
