package odometer

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

/**
 * Builds the sealed-class serializer by hand, with the subclass list and serializer list given in
 * matching order.
 */
object OdometerNavRoutesSerializer {
    @OptIn(InternalSerializationApi::class)
    fun serializer(): KSerializer<OdometerNavRoutes> = SealedClassSerializer(
        "ru.wb.quatalio.appFlows.odometer.domain.navigation.OdometerNavRoutes",
        OdometerNavRoutes::class,
        arrayOf(OdometerNavRoutes.OdometerPhotoScreen::class, OdometerArgsRoute::class),
        arrayOf(OdometerNavRoutes.OdometerPhotoScreen.serializer(), OdometerArgsRoute.serializer())
    )
}
