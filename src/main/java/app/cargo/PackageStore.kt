/*
 * Describes one package at a point: its sticker, its volume and dimensions, and its sync state. It
 * plugs into the key-based store through primaryKey. Its companion supplies the serializer for the
 * state element to PackageStoreSerializer.
 */
package app.cargo

import app.shipment2.SyncStatus
import app.store2.PrimaryKeyProvider
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.serializer

/**
 * When primaryKey is not passed it takes the value of id, so a package's key is its id unless a
 * caller or the decoded data supplies another.
 */
@Serializable
@SerialName("ru.wb.api.cargoShipment.data.store.models.PackageStore")
data class PackageStore(
 val id          : String,
 val pointId     : String,
 val volume      : Int,
 val sticker     : String,
 val length      : Int,
 val width       : Int,
 val height      : Int,
 val state       : SyncStatus,
 override val primaryKey: String = id) : PrimaryKeyProvider {

    companion object {
        // element serializers by index; only the state element needs one, created on first use
        val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            null, null, null, null, null, null, null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { serializer<SyncStatus>() },
            null
        )
    }
}
