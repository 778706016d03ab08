/*
 * Position fix with accuracy and time; bearing and provider default to null.
 */
package app.logistics.entities

import app.model.LatLng2

data class Location(
    val location: LatLng2,
    val accuracy: Float,
    val time: Long,
    val deviceBearing: Float? = null,
    val provider: ProviderInfo? = null
) : LogisticsEntity
