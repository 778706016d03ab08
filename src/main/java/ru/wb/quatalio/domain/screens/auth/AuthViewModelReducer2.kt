/*
 * Returns a state copy that opens the country secondary bottom sheet.
 */
package ru.wb.quatalio.domain.screens.auth

import ru.wb.quatalio.domain.entities.SecondaryBottomSheet

internal fun AuthViewState.showCountrySheet(): AuthViewState = copy(secondaryBottomSheet = SecondaryBottomSheet.Country)
