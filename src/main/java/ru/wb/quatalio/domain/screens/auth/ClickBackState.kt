/*
 * Going back always returns the auth state to the phone number sheet.
 */
package ru.wb.quatalio.domain.screens.auth

import ru.wb.quatalio.domain.entities.PrimaryBottomSheet

fun AuthViewState.clickBack() = copy(
    primaryBottomSheet = PrimaryBottomSheet.PhoneNumber
)
