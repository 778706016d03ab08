/*
 * Reads and writes EvveLinEventStore against a four-element descriptor: id, officeId and event are
 * required, and primaryKey is optional. Decoding records each element read in a bitmask and passes
 * it to the entity's seen-mask constructor. That constructor rejects input lacking any of the
 * first three and defaults the key to id.toString().
 */
@file:OptIn(InternalSerializationApi::class)

package app.model.codes

import errors.SerializationErrors
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

private val LongSerializer = Long.serializer()
private val StringSerializer = String.serializer()

object EvveLinEventStoreSerializer : GeneratedSerializer<EvveLinEventStore> {
	override val descriptor: SerialDescriptor
	init {
		val serialDesc = buildClassSerialDescriptor("ru.wb.api.zalvonor.data.store.entities.EvveLinEventStore") {
		element("id", LongSerializer.descriptor)
		element("officeId", LongSerializer.descriptor)
		element("event", StringSerializer.descriptor)
		element("primaryKey", StringSerializer.descriptor, isOptional = true)
		}
		descriptor = serialDesc
	}

	override fun childSerializers(): Array<KSerializer<*>> {
		return arrayOf(LongSerializer, LongSerializer, StringSerializer, StringSerializer)
	}

	override fun deserialize(decoder: Decoder): EvveLinEventStore {
		val desc = descriptor
		val input = decoder.beginStructure(desc)
		var reading: Boolean
		var bitMask = 0
		var id: Long = 0L
		var officeId: Long = 0L
		var event: String? = null
		var primaryKey: String? = null
		// In sequential mode all four elements arrive in order, so the mask is set to 15, every
		// bit.
		if (input.decodeSequentially()) {
			id = input.decodeLongElement(desc, 0)
			officeId = input.decodeLongElement(desc, 1)
			event = input.decodeStringElement(desc, 2)
			primaryKey = input.decodeStringElement(desc, 3)
			bitMask = 15
		} else {
			reading = true
			while (reading) {
				// The bits are id 1, officeId 2, event 4 and primaryKey 8. For example, input
				// without a key gives 7, which passes the required check (7 and 7 = 7).
				when(val index = input.decodeElementIndex(desc)) {
					0 -> {
						id = input.decodeLongElement(desc, 0)
						bitMask = bitMask or 1
					}
					1 -> {
						officeId = input.decodeLongElement(desc, 1)
						bitMask = bitMask or 2
					}
					2 -> {
						event = input.decodeStringElement(desc, 2)
						bitMask = bitMask or 4
					}
					3 -> {
						primaryKey = input.decodeStringElement(desc, 3)
						bitMask = bitMask or 8
					}
					-1 -> {
						reading = false
					}
					else -> SerializationErrors.throwUnknownField(index)
				}
			}
		}
		input.endStructure(desc)
		// Argument order (id, event, primaryKey, officeId, mask) matches the secondary
		// constructor, not the primary one. Swapping officeId and event would resolve to a
		// different constructor or fail to compile.
		return EvveLinEventStore(id, event, primaryKey, officeId, bitMask)
	}

	override fun serialize(encoder: Encoder, value: EvveLinEventStore) {
		val desc = descriptor
		val output = encoder.beginStructure(desc)
		output.encodeLongElement(desc, 0, value.id)
		output.encodeLongElement(desc, 1, value.officeId)
		output.encodeStringElement(desc, 2, value.event)
		// For id 5 and primaryKey "5", the key is omitted. Decoding then leaves bit 8 clear and
		// rebuilds "5" from id.
		if (output.shouldEncodeElementDefault(desc, 3) || value.primaryKey != value.id.toString()) {
			output.encodeStringElement(desc, 3, value.primaryKey)
		}
		output.endStructure(desc)
	}
}
