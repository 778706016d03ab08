/*
 * Groups optional driver license info and an Inn, each null by default.
 */
package app.order.request

data class Documents(
    val driverLicense: DocumentInfo? = null,
    val inn: Inn? = null,
)
