/*
 * Enumerates the three error bottom sheets: registration, verification and offer errors.
 */
package ru.wb.quatalio.domain.entities

enum class BasketBottomSheet {
    ERROR_REGISTRATION, ERROR_VERIFICATION, ERROR_OFFER
}
