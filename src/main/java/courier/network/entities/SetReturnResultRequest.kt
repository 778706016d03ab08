/*
 * Request body listing rejected and returned packages under snake_case JSON keys, where each list
 * becomes empty when absent on decode.
 */
package courier.network.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SetReturnResultRequest(
    @SerialName("rejected_return_packages") val rejectedReturnPackages: List<RejectedReturnPackageNetwork> = emptyList(),
    @SerialName("return_packages") val returnPackages: List<ReturnPackageNetwork> = emptyList()
)
