/*
 * Snapshot of the Norvifen screen state: date inputs with their validity flags, button
 * availability, a progress flag and the loaded rows.
 */
package ru.wb.quatalio.domain.screens.norvifen

import ru.wb.quatalio.domain.entities.model.NorvifenModel
import ru.wb.quatalio.domain.screens.base.ViewState

/**
 * By default both dates are empty and marked correct, while the fetch button is disabled.
 */
data class NorvifenViewState(
    val isProgress: Boolean = false,
    val dateFrom: String = "",
    val dateTo: String = "",
    val isDateFromCorrect: Boolean = true,
    val isDateToCorrect: Boolean = true,
    val isEnableGetNorvifenButton: Boolean = false,
    val norvifen: List<NorvifenModel> = emptyList()
) : ViewState
