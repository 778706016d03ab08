/*
 * Holds one cargo record with its point, sticker, scan text and sync status, keyed for storage by
 * primaryKey, which defaults to id.
 */
package app.cargo

import app.shipment2.SyncStatus
import app.storage.HasPrimaryKey
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.serializer

/**
 * Entity for storing cargo state.
 */
@Serializable
@SerialName("ru.wb.api.cargoShipment.data.store.models.CargoStore")
public data class CargoStore(
  public val id: String,
  public val pointId: String,
  public val sticker: String,
  public val scan: String,
  public val state: SyncStatus,
  override val primaryKey: String = id,
) : HasPrimaryKey {

    /**
     * Slots follow constructor order; only slot 4, the state field, has a lazily built serializer,
     * and the rest are null.
     */
    public companion object {
        @JvmField
        public val serializers: Array<Lazy<Any?>?> = arrayOf(
            null, null, null, null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { serializer<SyncStatus>() },
            null,
        )
    }
}
