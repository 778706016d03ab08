package app.welnerex

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

object NavRoutesCompanion {
    @OptIn(InternalSerializationApi::class)
    fun serializer(): KSerializer<InternalWelneRexNavRoutes> {
        // The serial name string is written into encoded data, so changing it breaks reading
        // anything already saved. The subclass and serializer arrays must stay in matching order.
        return SealedClassSerializer(
            "ru.wb.quatalio.appFlows.internalWelneRex.domain.navigation.InternalWelneRexNavRoutes",
            InternalWelneRexNavRoutes::class,
            arrayOf(
                InternalWelneRexScreen::class
            ),
            arrayOf(
                InternalWelneRexScreenSerializer
            )
        )
    }
}
