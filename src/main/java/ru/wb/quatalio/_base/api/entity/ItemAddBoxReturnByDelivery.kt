/*
 * Box return record with no annotations, so its JSON keys match the property names.
 */
package ru.wb.quatalio._base.api.entity

class ItemAddBoxReturnByDelivery(
    val transferBoxId: Long,
    val dt: String,
    val prileRiaId: Long,
    val officeId: Int
)
