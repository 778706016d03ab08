package azs.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import wb.navikit.navigation.ProviderFactory

@Serializable
data class TogglesResponse(
    @SerialName("feature_flags")
    val featureFlags: Map<String, Any?> = emptyMap()
) {

    companion object {
        /**
         * Index 0 matches the featureFlags element; PUBLICATION lets concurrent initialisers race
         * and keeps the first result.
         */
        val serializers: Array<Lazy<*>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION, ProviderFactory(25))
        )
    }

}
