/*
 * Holds one driver's profile values together with the supplier's name and phone number.
 */
package ru.wb.quatalio.features.profile.driver.entity

class DataResult(
    val userId: Int,
    val driverName: String,
    val plateNumber: String,
    val isSelfEmployed: Boolean,
    val supplierName: String,
    val supplierPhoneNumber: String
) {
}
