/*
 * Builds one polymorphic serializer for the sealed WaybillNavRoute type, so each of the ten listed
 * screens can be encoded and decoded through a single KSerializer. SealedClassSerializer pairs
 * each class with the serializer at the same index, so both arrays must keep the same order and
 * equal length, and a new route must be added to both.
 */
package app.navigation.screens

import kotlin.reflect.KClass
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

object WaybillNavRoutesSerializer {
    /**
     * SealedClassSerializer belongs to the internal serialization API, which requires this opt-in;
     * the string argument is the serial name of the base type's descriptor.
     */
    @OptIn(InternalSerializationApi::class)
    fun serializer(): KSerializer<WaybillNavRoute> = SealedClassSerializer(
        "ru.wb.quatalio.appFlows.waybill.domain.navigation.WaybillNavRoutes",
        WaybillNavRoute::class,
        arrayOf<KClass<out WaybillNavRoute>>(
            AddSecondaryDriverScreen::class,
            CompleteWaybillScreen::class,
            ConfirmWaybillScreen::class,
            CreatePhotoScreen::class,
            DocumentsScreen::class,
            EquipmentDAScreen::class,
            QRViewerScreen::class,
            SignWaybillScreen::class,
            ViewPhotosScreen::class,
            ViewWaybillScreen::class
        ),
        arrayOf<KSerializer<out WaybillNavRoute>>(
            AddSecondaryDriverScreen.serializer(),
            CompleteWaybillScreen.serializer(),
            ConfirmWaybillScreen.serializer(),
            CreatePhotoScreen.serializer(),
            DocumentsScreen.serializer(),
            EquipmentDAScreen.serializer(),
            QRViewerScreen.serializer(),
            SignWaybillScreen.serializer(),
            ViewPhotosScreen.serializer(),
            ViewWaybillScreen.Companion.serializer() as KSerializer<ViewWaybillScreen>
        )
    )
}
