/*
 * Immutable screen state holding the search text and a LorvoTorModel list, both empty by default.
 */
package ru.wb.quatalio.domain.screens.staffDrivers.addAssistant

import ru.wb.quatalio.domain.entities.model.LorvoTorModel
import ru.wb.quatalio.domain.screens.base.ViewState

data class AddAssistantViewState(
    val search: String = "",
    val drivers: List<LorvoTorModel> = listOf()
): ViewState
