@file:OptIn(InternalSerializationApi::class)

package app.model.codes

import app.store2.StoreEntity
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Event record whose key defaults to the event id as text, so events of one office are stored
 * separately.
 */
@Serializable(with = EvveLinEventStoreSerializer::class)
data class EvveLinEventStore(
	val id: Long,
	val officeId: Long,
	val event: String,
	override val primaryKey: String = id.toString()
) : StoreEntity {

	// Used by the serializer; each bit of `seen` marks a decoded field, an unset primary key takes its default.
	constructor(
		id: Long,
		event: String?,
		primaryKey: String?,
		officeId: Long,
		seen: Int
	) : this(
		id.also { if ((seen and 7) != 7) throwMissingFieldException(seen, 7, EvveLinEventStoreSerializer.descriptor) },
		officeId,
		event!!,
		if ((seen and 8) == 0) id.toString() else primaryKey!!
	)

	companion object
}
