/*
 * Defines a store entity, one per office id, holding a LockAccessType and four optional strings,
 * keyed by the office id unless another primary key is given. Encoding goes through
 * EvveLinAccessStoreSerializer, whose decoder calls the seen-mask constructor.
 */
@file:OptIn(InternalSerializationApi::class)

package app.model.codes

import app.evvelin.LockAccessType
import app.store2.StoreEntity
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.serializer
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = EvveLinAccessStoreSerializer::class)
data class EvveLinAccessStore(
	val officeId: Long,
	val type: LockAccessType,
	val code: String? = null,
	val link: String? = null,
	val ssid: String? = null,
	val passcode: String? = null,
	override val primaryKey: String = officeId.toString()
) : StoreEntity {

	// Used by the serializer; each bit of `seen` marks a decoded field, unset optional fields take their defaults.
	constructor(
		seen: Int,
		officeId: Long,
		type: LockAccessType?,
		code: String?,
		link: String?,
		ssid: String?,
		passcode: String?,
		primaryKey: String?
	) : this(
		officeId.also { if ((seen and 3) != 3) throwMissingFieldException(seen, 3, EvveLinAccessStoreSerializer.descriptor) },
		type!!,
		if ((seen and 4) == 0) null else code,
		if ((seen and 8) == 0) null else link,
		if ((seen and 16) == 0) null else ssid,
		if ((seen and 32) == 0) null else passcode,
		if ((seen and 64) == 0) officeId.toString() else primaryKey!!
	)

	companion object {
		// Only slot 1, for type, holds a serializer, built lazily on first read. The serializer
		// object reads it when building its descriptor, decoding and encoding, so the slot must
		// stay at the type element's index.
		val fieldSerializers = arrayOf<Lazy<KSerializer<*>>?>(
			null, lazy(LazyThreadSafetyMode.PUBLICATION) { serializer<LockAccessType>() }, null, null, null, null, null
		)
	}
}
