/*
 * Log screen state: an optional error text and the log files to list, empty until loaded.
 */
package ru.wb.quatalio.domain.screens.log

import ru.wb.quatalio.domain.entities.WBFile
import ru.wb.quatalio.domain.screens.base.ViewState

data class LogViewState(
    val error: String? = null,
    val logList: List<WBFile> = emptyList(),
) : ViewState
