/*
 * Suspends the calling coroutine while the given sheet state hides its sheet.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package ru.wb.quatalio.ui.screens

import androidx.compose.material3.SheetState

internal suspend fun hideCloseSheetAlt(sheetState: SheetState) {
    sheetState.hide()
}
