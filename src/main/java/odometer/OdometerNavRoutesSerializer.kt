/*
 * Builds a kotlinx.serialization serializer for the sealed route type OdometerRoute by hand,
 * registering two subclasses and their serializers under one fixed serial name.
 */
package odometer

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

object OdometerNavRoutesSerializer {
    /**
     * The class array and the serializer array are paired by index, so each class must keep the
     * same position as its serializer.
     */
    @OptIn(InternalSerializationApi::class)
    fun serializer(): KSerializer<OdometerRoute> = SealedClassSerializer(
        "ru.wb.quatalio.appFlows.odometer.domain.navigation.OdometerNavRoutes",
        OdometerRoute::class,
        arrayOf(OdometerPhotoRoute::class, OdometerScreen::class),
        arrayOf(OdometerPhotoRoute.INSTANCE.serializer() as KSerializer<OdometerPhotoRoute>, OdometerScreen.Companion.serializer() as KSerializer<OdometerScreen>)
    )
}
