/*
 * Switches the auth state so the phone number bottom sheet is shown.
 */
package ru.wb.quatalio.domain.screens.auth

import ru.wb.quatalio.domain.entities.PrimaryBottomSheet

fun AuthViewState.addPhoneNumber() = copy(
    primaryBottomSheet = PrimaryBottomSheet.PhoneNumber,
)
