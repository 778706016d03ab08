/*
 * Immutable transfer-box record; officeId is its only nullable field.
 */
package app.courier.model

data class AddBoxReturnByDelivery(
    val transferBoxId: Long,
    val dateTime: Long,
    val prileRiaId: Long,
    val officeId: Long?,
    val tareType: String,
    val isHandjob: Boolean,
)
