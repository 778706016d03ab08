/*
 * Builds the kotlinx serializer for the sealed ScToScNavRoutes hierarchy by listing its twelve
 * route subclasses. Each call to serializer() constructs a new SealedClassSerializer, so callers
 * that use it often may keep the result.
 */
package app.navigation3

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

object ScToScNavRoutesSerializer {

    /**
     * The subclasses and subclassSerializers arrays are matched by position. An entry added or
     * moved in one must be mirrored at the same place in the other, or construction fails on
     * unequal lengths or a class pairs with the wrong serializer. Encoding a subclass left out of
     * these lists throws a SerializationException.
     */
    fun serializer(): KSerializer<ScToScNavRoutes> =
        SealedClassSerializer(
            serialName = "ru.wb.quatalio.domain.navigation.ScToScNavRoutes",
            baseClass = ScToScNavRoutes::class,
            subclasses = arrayOf(
                ScToScDocumentsPhotoViewerScreen::class,
                ScToScDocumentsScreen::class,
                ScToScLoadingBrivoDexScreen::class,
                ScToScLoadingReserveScreen::class,
                ScToScLoadingScreen::class,
                ScToScLoadingStaffScreen::class,
                ScToScUnloadingCheckInScreen::class,
                ScToScUnloadingQRScreen::class,
                ScToScUnloadingBrivoDexScreen::class,
                ScToScUnloadingReserveScreen::class,
                ScToScUnloadingScreen::class,
                ScToScUnloadingStaffScreen::class,
            ),
            subclassSerializers = arrayOf(
                ScToScDocumentsPhotoViewerScreen.serializer(),
                ScToScDocumentsScreen.serializer(),
                ScToScLoadingBrivoDexScreen.serializer(),
                ScToScLoadingReserveScreen.serializer(),
                ScToScLoadingScreen.serializer(),
                ScToScLoadingStaffScreen.serializer(),
                ScToScUnloadingCheckInScreen.serializer(),
                ScToScUnloadingQRScreen.serializer(),
                ScToScUnloadingBrivoDexScreen.serializer(),
                ScToScUnloadingReserveScreen.serializer(),
                ScToScUnloadingScreen.serializer(),
                ScToScUnloadingStaffScreen.serializer(),
            ),
        )
}
