/*
 * Expression-bodied sheet hide that suspends until the sheet is hidden.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package ru.wb.quatalio.ui.screens

import androidx.compose.material3.SheetState

internal suspend fun hideQrSheet(sheetState: SheetState) = sheetState.hide()
