/*
 * Hides the given bottom sheet and suspends until it is done, so it must be called from a
 * coroutine.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package ru.wb.quatalio.ui.screens

import androidx.compose.material3.SheetState

internal suspend fun hideCloseSheet(sheetState: SheetState) {
    sheetState.hide()
}
