/*
 * Pretension record keyed by pretensionId and shkId, with amount, type and deletion flag.
 */
package app.logistics.entities

data class NorvifenModel(
    val pretensionId: Long,
    val shkId: Long,
    val createDt: Long?,
    val amount: Double,
    val comment: String,
    val isDeleted: Boolean,
    val pretensionType: Int,
    val ropId: Long?
)
