/*
 * Defines the intents for adding an assistant: one carries a chosen LorvoTorModel, the other the
 * typed search string.
 */
package ru.wb.quatalio.domain.screens.staffDrivers.addAssistant

import ru.wb.quatalio.domain.entities.model.LorvoTorModel
import ru.wb.quatalio.domain.screens.base.ViewIntent

sealed class AddAssistantViewIntent: ViewIntent() {
    data class OnChooseAssistant(val assistant: LorvoTorModel): AddAssistantViewIntent()
    data class OnSearch(val search: String): AddAssistantViewIntent()
}
