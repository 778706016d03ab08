/*
 * Builds one serializer for the sealed route type, so navigation can encode and decode any of the
 * four destinations listed below as a single polymorphic value.
 */
package app.brivodex.routes

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

/**
 * The two arrays are paired by index: each class must sit at the same position as its serializer.
 * Adding a destination means adding it to both arrays. The casts only widen each serializer's type
 * to fit the array.
 */
object BrivoDexNavRoutesCompanion {

    /** Polymorphic serializer over every [BrivoDexNavRoute] destination. */
    @OptIn(InternalSerializationApi::class)
    @Suppress("UNCHECKED_CAST")
    fun serializer(): KSerializer<BrivoDexNavRoute> = SealedClassSerializer(
        "ru.wb.quatalio.appFlows.ui.screens.BrivoDexNavRoutes",
        BrivoDexNavRoute::class,
        arrayOf(
            ReserveGateProblemScreen::class,
            BrivoDexScreen::class,
            ReserveScreen::class,
            ReserveRequestScreen::class,
        ),
        arrayOf(
            ReserveGateProblemScreen.INSTANCE.serializer() as KSerializer<out BrivoDexNavRoute>,
            BrivoDexScreen.INSTANCE.serializer() as KSerializer<out BrivoDexNavRoute>,
            ReserveScreen.Companion.serializer() as KSerializer<out BrivoDexNavRoute>,
            ReserveRequestScreen.Companion.serializer() as KSerializer<out BrivoDexNavRoute>,
        ),
    )
}
