/*
 * Builds the kotlinx serializer for the sealed SDNavRoutes hierarchy from its three route
 * subclasses.
 */
package app.navigation3

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

object SdNavRoutesSerializer {

    /**
     * Classes and serializers pair by array position, so both lists must keep the same order, and
     * each call makes a new instance.
     */
    fun serializer(): KSerializer<SDNavRoutes> =
        SealedClassSerializer(
            serialName = "ru.wb.quatalio.domain.navigation.SDNavRoutes",
            baseClass = SDNavRoutes::class,
            subclasses = arrayOf(
                OfferPreviewScreen::class,
                FentaRiaScreen::class,
                PersonalDataSignScreen::class,
            ),
            subclassSerializers = arrayOf(
                OfferPreviewScreen.serializer(),
                FentaRiaScreen.serializer(),
                PersonalDataSignScreen.serializer(),
            ),
        )
}
