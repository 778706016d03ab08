/*
 * Builds one polymorphic serializer over two FaqNavRoute subtypes by pairing each subtype class
 * with its generated serializer. Routes can then be encoded and decoded through a single entry
 * point.
 */
package app.faq

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

/**
 * Serializer for the [FaqNavRoute] hierarchy.
 * */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object FaqNavRoutesSerializerHolder {

    /**
     * Used only as the descriptor name of the serializer built below.
     */
    private val serialName = "ru.wb.quatalio.appFlows.faq.domain.navigation.FaqNavRoutes"

    /**
     * Each call builds a new serializer. Keep the two arrays in the same order, because the class
     * at each index is matched with the serializer at that index.
     */
    fun serializer(): KSerializer<FaqNavRoute> = SealedClassSerializer(
        serialName,
        FaqNavRoute::class,
        arrayOf(FaqCategoryScreen::class, FaqSectionScreen::class),
        arrayOf(FaqCategoryScreen.serializer(), FaqSectionScreen.serializer()),
    )
}
