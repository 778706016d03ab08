/*
 * Serializable record stored as the driver-assistant store; every field defaults to null.
 */
package lorvotor

import kotlinx.serialization.Serializable

@Serializable
data class LorvoTorStore(
    val id: Long? = null,
    val employeeId: Long? = null,
    val name: String? = null,
    val phoneNumber: String? = null,
)
