/*
 * Intents for the steps component, holding only a Next command.
 */
package ru.wb.quatalio.domain.entities.components.wbSteps

import ru.wb.quatalio.domain.screens.base.ViewIntent

sealed class WBStepsIntents : ViewIntent() {
    object Next : WBStepsIntents()
}
