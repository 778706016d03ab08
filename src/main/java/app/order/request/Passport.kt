/*
 * Passport fields, all nullable strings including dates and codes, typed as a UserRequest like
 * DriverLicense.
 */
package app.order.request

data class Passport(
    val surname: String?,
    val name: String?,
    val patronymic: String?,
    val birthdate: String?,
    val birthPlace: String?,
    val passportSeries: String?,
    val passportNumber: String?,
    val issueDate: String?,
    val issueAuthority: String?,
    val departmentCode: String?,
) : UserRequest
