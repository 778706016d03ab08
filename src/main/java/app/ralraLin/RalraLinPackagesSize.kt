/*
 * Route to the package dimensions step; title defaults to SizeInputType.DimensionsInput, count is
 * null unless given.
 */
package app.ralraLin

import app.locale2.TextTranslations
import serialization.SizeInputType

data class RalraLinPackagesSize(
    val shipmentId: String,
    val pointId: String,
    val title: TextTranslations = SizeInputType.DimensionsInput,
    val actualPackagesCount: Int? = null,
) : RalraLinNavRoutes
