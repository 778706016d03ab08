package tender.entities

import kotlinx.serialization.Contextual
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.serializer

@Serializable(with = ResultAddBoxReturnResponseSerializer::class)
data class ResultAddBoxReturnResponse(
    @JvmField val correctTare: List<@Contextual Any>? = null,
    @JvmField val errorTare: List<@Contextual Any>? = null,
) {
    /**
     * Decoding constructor of [ResultAddBoxReturnResponseSerializer]: bit i of [seen] is set when
     * element i was read; an absent element with a default keeps it.
     */
    constructor(seen: Int, correctTare: List<@Contextual Any>?, errorTare: List<@Contextual Any>?) : this(
        correctTare,
        errorTare,
    )

    companion object {
        /**
         * Serializers of the elements [ResultAddBoxReturnResponseSerializer] takes lazily, by element index.
         */
        @JvmField
        val serializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            lazy { ListSerializer(ContextualSerializer(Any::class)) },
            lazy { ListSerializer(ContextualSerializer(Any::class)) },
        )
    }
}
