/*
 * Records one freelancer's signature: freelancer_id is required, while the name, action and
 * signed_at time may be absent and decode as null.
 */
package app.pelrarel.response

import app.signature.SignatureAction
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SignatureResponse (
    @SerialName("freelancer_id")
    val freelancerId: Long,

    @SerialName("freelancer_name")
    val freelancerName: String? = null,

    val action: SignatureAction? = null,

    @SerialName("signed_at")
    val signedAt: String? = null
)
