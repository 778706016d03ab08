/*
 * Hides the sheet of the given state and returns once hide() completes.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package ru.wb.quatalio.ui.screens

import androidx.compose.material3.SheetState

internal suspend fun hideQrSheetAlt(sheetState: SheetState) {
    sheetState.hide()
}
