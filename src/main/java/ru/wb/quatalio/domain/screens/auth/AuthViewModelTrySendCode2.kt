/*
 * Returns a state copy that opens the input-code primary bottom sheet.
 */
package ru.wb.quatalio.domain.screens.auth

import ru.wb.quatalio.domain.entities.PrimaryBottomSheet

internal fun AuthViewState.showInputCodeSheet(): AuthViewState =
    copy(primaryBottomSheet = PrimaryBottomSheet.InputCode)
