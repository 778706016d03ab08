/*
 * Requires from and to Dates; supplierId and pretensionType default to null.
 */
package ru.wb.quatalio._base.interactors.entity

import java.util.Date

class GetNorvifenModel(
    val supplierId: Int? = null,
    val from: Date,
    val to: Date,
    val pretensionType: Int? = null
)
