/*
 * Driver license fields, all nullable strings, typed as a UserRequest.
 */
package app.order.request

data class DriverLicense(
    val surname: String?,
    val name: String?,
    val patronymic: String?,
    val licenseNumber: String?,
    val licenseDate: String?,
) : UserRequest
