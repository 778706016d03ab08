/*
 * Button settings: translated title, enabled flag, optional mode and package id.
 */
package app.delivery6

import app.locale2.TextTranslations

data class LorroTraButtonConfig(
  val title: TextTranslations,
  val enabled: Boolean,
  val mode: UnloadingAction?,
  val packageIdForAttach: String?,
)
