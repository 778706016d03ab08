/*
 * Builds a kotlinx.serialization sealed-class serializer for WelneRexNavRoute that registers one
 * subclass, InternalWelneRexScreen, so only that subclass can be encoded or decoded
 * polymorphically.
 */
package app.welnerex

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

object NavRoutesCompanion {
    @OptIn(InternalSerializationApi::class)
    @Suppress("UNCHECKED_CAST")
    fun serializer(): KSerializer<WelneRexNavRoute> {
        // The first argument becomes the descriptor's serial name, and the subclass and serializer
        // arrays must match by index.
        return SealedClassSerializer(
            "ru.wb.quatalio.appFlows.internalWelneRex.domain.navigation.InternalWelneRexNavRoutes",
            WelneRexNavRoute::class,
            arrayOf(
                InternalWelneRexScreen::class
            ),
            arrayOf(
                InternalWelneRexScreenSerializer.INSTANCE as KSerializer<out WelneRexNavRoute>
            )
        )
    }
}
