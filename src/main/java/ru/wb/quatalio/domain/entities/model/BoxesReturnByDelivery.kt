/*
 * Records one box returned by delivery, with its office and time.
 */
package ru.wb.quatalio.domain.entities.model

data class BoxesReturnByDelivery(
    val officeId: Long,
    val transferBoxId: Long,
    val dateTime: String
)
