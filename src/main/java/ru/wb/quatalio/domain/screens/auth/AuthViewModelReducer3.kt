/*
 * Returns a state copy with no secondary bottom sheet open.
 */
package ru.wb.quatalio.domain.screens.auth

internal fun AuthViewState.clearSecondaryBottomSheet(): AuthViewState = copy(secondaryBottomSheet = null)
