/*
 * Hides a Material3 bottom sheet, suspending until its hide animation completes.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package ru.wb.quatalio.ui.screens

import androidx.compose.material3.SheetState

internal suspend fun hideOverlyingUnloadingSheet5(sheetState: SheetState) {
    sheetState.hide()
}
