/*
 * Holds the optional title, gate text and step subtitle that GateStateUpdater renders.
 */
package app.dock.flow

import app.locale2.TextTranslations
import serialization.UnloadingStep

data class Info(
    val title: TextTranslations?,
    val gate: String,
    val subtitle: UnloadingStep
)
