/*
 * Intents not tied to one screen; both Back and the support click carry the Async strategy.
 */
package ru.wb.quatalio.domain.screens.base

sealed class CommonViewIntents(override val viewIntentStrategies: ViewIntentStrategies) : ViewIntent(viewIntentStrategies) {
    data object Back : CommonViewIntents(ViewIntentStrategies.Async)
    data object OnClickOnSupport : CommonViewIntents(ViewIntentStrategies.Async)
}
