package app.model4

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * A Lottie layer effect (blur, effect group, ...). Its values ("ef") are effect entries; the
 * concrete effect is chosen by the "ty" number of its JSON object.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
@JsonClassDiscriminator("ty")
abstract class LayerEffect {
    abstract fun getValues(): List<*>

    /** A deep copy, sharing no entries with this effect. */
    abstract fun copy(): LayerEffect
}
