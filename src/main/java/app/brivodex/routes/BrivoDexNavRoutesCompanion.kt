package app.brivodex.routes

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

/**
 * Hand-written serializer for the sealed route hierarchy, so every destination must be listed here
 * to be encodable.
 */
object BrivoDexNavRoutesCompanion {

    /** Polymorphic serializer over every [BrivoDexNavRoutes] destination. */
    @OptIn(InternalSerializationApi::class)
    fun serializer(): KSerializer<BrivoDexNavRoutes> = SealedClassSerializer(
        "ru.wb.quatalio.appFlows.ui.screens.BrivoDexNavRoutes",
        BrivoDexNavRoutes::class,
        arrayOf(
            BrivoDexNavRoutes.ReserveGateProblemScreen::class,
            BrivoDexNavRoutes.BrivoDexScreen::class,
            BrivoDexNavRoutes.ArgumentRoute::class,
            BrivoDexNavRoutes.ParameterRoute::class,
        ),
        arrayOf(
            BrivoDexNavRoutes.ReserveGateProblemScreen.serializer(),
            BrivoDexNavRoutes.BrivoDexScreen.serializer(),
            BrivoDexNavRoutes.ArgumentRoute.serializer(),
            BrivoDexNavRoutes.ParameterRoute.serializer(),
        ),
    )
}
