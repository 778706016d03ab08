/*
 * Suspends until the given bottom sheet state has animated to hidden.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package ru.wb.quatalio.ui.screens

import androidx.compose.material3.SheetState

private suspend fun hideUnloadingSheetD(
    sheetState: SheetState
) {
    sheetState.hide()
}
