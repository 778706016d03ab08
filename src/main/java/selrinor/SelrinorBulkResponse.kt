/*
 * Wire shape of a bulk flag response: a list of flags that is empty when absent.
 */
package selrinor

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable
data class SelrinorBulkResponse(val flags: List<SelrinorFlag> = emptyList()) {
    companion object {
        /**
         * The element serializer is built once on first use; slot 0 serves the flags field.
         */
        val lazySerializers: Array<Lazy<KSerializer<*>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(SelrinorFlag.serializer()) },
        )
    }
}
