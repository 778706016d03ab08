@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package lambdas

import app.order.request.DocumentType2
import app.order.request.RequestStatus2
import kotlinx.serialization.internal.EnumSerializer

/**
 * Lazy initializer of the enum serializers that the Java @Serializable classes of
 * app.order.request cache: kind 15 the photo type of DocumentPhoto, kind 25 RequestStatus2.
 */
class SerializerLambda(private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        15 -> EnumSerializer("ru.wb.api.userManagement.domain.entities.DocumentsPhotos", DocumentType2.values())
        25 -> EnumSerializer("app.order.request.RequestStatus2", RequestStatus2.values())
        else -> throw IllegalArgumentException("no serializer of kind $kind")
    }
}
