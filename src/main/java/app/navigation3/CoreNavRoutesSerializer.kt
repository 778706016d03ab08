package app.navigation3

import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer

/**
 * Serializer of the core routes (NavRoute: splash, settings and the screens that belong to no
 * tab family); a route is written with its serial name, so the subclass is found again on reading.
 */
object CoreNavRoutesSerializer {
    fun serializer(): KSerializer<NavRoute> = PolymorphicSerializer(NavRoute::class)
}
