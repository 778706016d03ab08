package app.model4

import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer

/** Companion of [IndexedEntry]: effect entries are decoded polymorphically, by their "ty" number. */
object CommentViewModel {
    fun serializer(): KSerializer<IndexedEntry<*>> = PolymorphicSerializer(IndexedEntry::class)
}
