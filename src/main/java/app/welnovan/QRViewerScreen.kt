/*
 * Serializable flow screen that lists file names under a translated title; the subtitle defaults
 * to null, so it can be left out.
 */
package app.welnovan

import app.locale2.TextTranslations
import kotlinx.serialization.Serializable

@Serializable
data class QRViewerScreen(
    val fileNames: List<String>,
    val title: TextTranslations,
    val subtitle: TextTranslations? = null,
) : DriveAppFlows
