/*
 * Base for pushed intents; each carries a strategy, which is Sync by default.
 */
package ru.wb.quatalio.domain.screens.base

abstract class ViewIntent(
    open val viewIntentStrategies: ViewIntentStrategies = ViewIntentStrategies.Sync
)
