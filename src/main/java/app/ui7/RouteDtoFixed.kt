/*
 * Holds a serializable route record in which only weightName is optional, defaulting to null.
 */
package app.ui7

import kotlin.LazyKt as AppSupportUtils
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
internal data class RouteDtoFixed(
    val distanceInMeters: Double,
    val durationInSeconds: Double,
    val geometry: String,
    val legs: List<*>,
    val weight: Double,
    val weightName: String? = null,
) {
    companion object {
        /**
         * Six slots in property order; only legs, the one list field, gets a lazy serializer
         * holder.
         */
        private val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            null, null, null,
            AppSupportUtils.createLazy(LazyThreadSafetyMode.PUBLICATION, ConnectLambda(22)),
            null,
            null
        )
    }
}
