/*
 * Response holding an optional week that decodes as null when absent.
 */
package app.clientgateway.entities

import kotlinx.serialization.Serializable
import app.network.entities2.WeekResponse

@Serializable
data class TimetableResponse(val week: WeekResponse? = null)
