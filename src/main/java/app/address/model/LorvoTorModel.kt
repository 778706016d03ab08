/*
 * Pairs a name and phone number with freelancer and employee ids, all nullable.
 */
package app.address.model

data class LorvoTorModel(
    val freelancerId: Long?,
    val employeeId: Long?,
    val name: String?,
    val phoneNumber: String?
)
