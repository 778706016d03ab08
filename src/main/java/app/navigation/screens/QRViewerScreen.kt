/*
 * Serializable waybill route carrying file names, a translated title and a nullable subtitle.
 */
package app.navigation.screens

import app.locale2.TextTranslations
import kotlinx.serialization.Serializable

@Serializable
data class QRViewerScreen(
    val fileNames: List<String>,
    val title: TextTranslations,
    val subtitle: TextTranslations?
) : WaybillNavRoute
