/*
 * Wraps the list of defect reject reasons found under the key "defects", with an empty list as the
 * default.
 */
package courier.network.entities

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable(with = ListDefectRejectReasonsResponseSerializer::class)
data class ListDefectRejectReasonsResponse(
    @SerialName("defects") val items: List<DefectRejectReasonItemResponse> = emptyList()
) {
    /**
     * The serializer object reads slot 0 for the descriptor, for decoding and for encoding.
     * Removing or reordering this slot would break all three.
     */
    companion object {
        /**
         * In PUBLICATION mode, threads that race may each build a list serializer, but every
         * caller sees the same single published value.
         */
        val serializers = arrayOf(lazy(LazyThreadSafetyMode.PUBLICATION, object : Function0<KSerializer<List<DefectRejectReasonItemResponse>>> {
            override fun invoke(): KSerializer<List<DefectRejectReasonItemResponse>> {
                return ListSerializer(DefectRejectReasonItemResponse.serializer())
            }
        }))
    }
}
