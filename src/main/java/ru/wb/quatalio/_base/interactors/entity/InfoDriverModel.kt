/*
 * Pairs a driver's name with a short passport model that holds only the passport number.
 */
package ru.wb.quatalio._base.interactors.entity

class InfoDriverModel(
    val driverName: String,
    val passport: InfoShortPassportModel
)
