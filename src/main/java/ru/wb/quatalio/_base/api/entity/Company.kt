/*
 * Pairs a string value with a DataCompany object, under the keys "value" and "data".
 */
package ru.wb.quatalio._base.api.entity

class Company(
    val value: String,
    val data: DataCompany,
)
