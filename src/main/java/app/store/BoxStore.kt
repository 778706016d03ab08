/*
 * Serializable record of one transfer box: its tare and return-box kinds, source and destination
 * offices, sync status, scan time and error text, identified by a primary key taken from
 * transferBoxId unless one is given.
 */
package app.store

import app.checkout.model.TareType
import app.model.SyncStatus
import app.store2.PrimaryKeyed
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.cart.model.ReturnBoxKind

/**
 * Хранилище данных о коробках для перемещения
 */
@Serializable
data class BoxStore(
    val transferBoxId: Long,
    val itemType: TareType? = null,
    val dstOfficeId: Long? = null,
    val srcOfficeId: Long? = null,
    val isHandjob: Boolean = false,
    val status: SyncStatus,
    val scanDate: Long? = null,
    @SerialName("returnBoxType") val returnTareType: ReturnBoxKind?,
    val errorMessage: String? = null,
    private val primaryKey: String = transferBoxId.toString()
) : PrimaryKeyed {
    companion object {}

    /**
     * For transferBoxId 42 with no key passed, returns "42".
     */
    override fun getPrimaryKey(): String {
        return primaryKey
    }
}
