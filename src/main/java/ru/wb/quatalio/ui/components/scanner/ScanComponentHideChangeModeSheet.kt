/*
 * Opts the file into experimental Material3 API to hide a sheet.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package ru.wb.quatalio.ui.components.scanner

import androidx.compose.material3.SheetState

/**
 * Suspending and private, so only coroutines in this file can call it.
 */
private suspend fun hideChangeModeSheet(sheetState: SheetState) = sheetState.hide()
