/*
 * One page of drivers plus page_finish, a cursor with the same fields as PageStart.
 */
package app.analytics.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DriversOnExchangeResponse(
    val drivers: List<DriversResponse>,
    @SerialName("page_finish") val pageFinish: PageFinishResponse
    )
