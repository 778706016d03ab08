package app.cargo

import app.driver.model.SyncState
import app.storage.HasPrimaryKey
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.EnumSerializer

/**
 * Entity for storing cargo state.
 */
@Serializable(with = CargoStoreSerializer::class)
public data class CargoStore(
  public val id: String,
  public val pointId: String,
  public val sticker: String,
  public val scan: String,
  public val state: SyncState,
  override val primaryKey: String = id,
) : HasPrimaryKey {

    /**
     * Entries are indexed by element position. Only state (slot 4) needs a lazily built
     * serializer. With PUBLICATION, concurrent initializers may run, but only one value is ever
     * published.
     */
    public companion object {
        @JvmField
        public val serializers: Array<Lazy<Any?>?> = arrayOf(
            null, null, null, null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { EnumSerializer("ru.wb.api.cargoShipment.domain.entities.SyncState", SyncState.values()) },
            null,
        )
    }
}
