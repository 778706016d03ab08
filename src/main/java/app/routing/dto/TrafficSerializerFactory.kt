/*
 * Serializes NavObject as one of two traffic kinds, each tagged by its own serial name.
 */
package app.routing.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

/**
 * Each call builds a new serializer; the class and serializer arrays pair by index, so they must
 * keep the same order.
 */
class TrafficSerializerFactory {

    // TrafficSource is written under the serial name "live"
    @OptIn(InternalSerializationApi::class)
    fun serializer(): KSerializer<NavObject> = SealedClassSerializer(
        "wb.navikit.router.api.Traffic",
        NavObject::class,
        arrayOf(
            TrafficSource::class,
            PredictedTraffic::class
        ),
        arrayOf(
            TrafficSource.INSTANCE.serializer(),
            PredictedTraffic.serializer()
        )
    )

    companion object {
        val INSTANCE = TrafficSerializerFactory()
    }
}
