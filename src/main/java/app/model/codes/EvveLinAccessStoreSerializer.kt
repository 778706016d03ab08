/*
 * Reads and writes EvveLinAccessStore by hand against a seven-element class descriptor. During
 * decoding, each element read sets one bit of a mask. The entity's seen-mask constructor then
 * rejects input lacking officeId or type and fills defaults for unset optional fields. Encoding
 * writes the two required elements always. It skips optional ones whose value equals the default
 * unless the format asks for defaults, so a skipped field comes back with the same value on
 * decoding.
 */
@file:OptIn(InternalSerializationApi::class)

package app.model.codes

import app.evvelin.LockAccessType
import errors.SerializationErrors
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

/**
 * Shared by the descriptor, decode and encode paths in this file.
 */
private val LongSerializer = Long.serializer()
private val StringSerializer = String.serializer()

/**
 * Hand-written serializer that mirrors the plugin layout; element indices 0..6 must match the
 * order of element calls and the bits used by the seen-mask constructor.
 */
object EvveLinAccessStoreSerializer : GeneratedSerializer<EvveLinAccessStore> {
	override val descriptor: SerialDescriptor
	init {
		// childSerializers() reads EvveLinAccessStore.fieldSerializers[1], so the companion's lazy
		// type serializer is forced while this object initialises.
		val children = childSerializers()
		val serialDesc = buildClassSerialDescriptor("ru.wb.api.zalvonor.data.store.entities.EvveLinAccessStore") {
		element("officeId", children[0].descriptor)
		element("type", children[1].descriptor)
		// Elements flagged optional may be absent from input; officeId and type are
		// required.
		element("code", children[2].descriptor, isOptional = true)
		element("link", children[3].descriptor, isOptional = true)
		element("ssid", children[4].descriptor, isOptional = true)
		element("passcode", children[5].descriptor, isOptional = true)
		element("primaryKey", children[6].descriptor, isOptional = true)
		}
		descriptor = serialDesc
	}

	override fun childSerializers(): Array<KSerializer<*>> {
		// Array positions follow element indices. Slots 2 to 5 are nullable because those
		// properties may be null, while primaryKey at slot 6 is never null.
		return arrayOf(LongSerializer, EvveLinAccessStore.fieldSerializers[1]!!.value, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer)
	}

	override fun deserialize(decoder: Decoder): EvveLinAccessStore {
		val desc = descriptor
		val input = decoder.beginStructure(desc)
		var reading: Boolean
		var bitMask = 0
		var officeId: Long = 0L
		var type: LockAccessType? = null
		var code: String? = null
		var link: String? = null
		var ssid: String? = null
		var passcode: String? = null
		var primaryKey: String? = null
		// In this mode the format supplies every element in index order, so all seven are read
		// without asking for indices.
		if (input.decodeSequentially()) {
			officeId = input.decodeLongElement(desc, 0)
			type = input.decodeSerializableElement(desc, 1, EvveLinAccessStore.fieldSerializers[1]!!.value, null) as LockAccessType
			code = input.decodeNullableSerializableElement(desc, 2, StringSerializer, null) as String?
			link = input.decodeNullableSerializableElement(desc, 3, StringSerializer, null) as String?
			ssid = input.decodeNullableSerializableElement(desc, 4, StringSerializer, null) as String?
			passcode = input.decodeNullableSerializableElement(desc, 5, StringSerializer, null) as String?
			primaryKey = input.decodeStringElement(desc, 6)
			// 127 has bits 1 through 64 set, marking every field as present.
			bitMask = 127
		} else {
			reading = true
			while (reading) {
				// Each index sets its own bit. For example, input with only officeId, type and
				// link gives 1|2|8 = 11, which passes the required check (11 and 3 = 3) and leaves
				// primaryKey defaulting to officeId.toString().
				when(val index = input.decodeElementIndex(desc)) {
					0 -> {
						officeId = input.decodeLongElement(desc, 0)
						bitMask = bitMask or 1
					}
					1 -> {
						type = input.decodeSerializableElement(desc, 1, EvveLinAccessStore.fieldSerializers[1]!!.value, type) as LockAccessType
						bitMask = bitMask or 2
					}
					2 -> {
						code = input.decodeNullableSerializableElement(desc, 2, StringSerializer, code) as String?
						bitMask = bitMask or 4
					}
					3 -> {
						link = input.decodeNullableSerializableElement(desc, 3, StringSerializer, link) as String?
						bitMask = bitMask or 8
					}
					4 -> {
						ssid = input.decodeNullableSerializableElement(desc, 4, StringSerializer, ssid) as String?
						bitMask = bitMask or 16
					}
					5 -> {
						passcode = input.decodeNullableSerializableElement(desc, 5, StringSerializer, passcode) as String?
						bitMask = bitMask or 32
					}
					6 -> {
						primaryKey = input.decodeStringElement(desc, 6)
						bitMask = bitMask or 64
					}
					-1 -> {
						reading = false
					}
					else -> SerializationErrors.throwUnknownField(index)
				}
			}
		}
		input.endStructure(desc)
		// The constructor checks bits 1 and 2 before type!! runs, so missing required fields raise
		// a missing-field error rather than a null-pointer error.
		return EvveLinAccessStore(bitMask, officeId, type, code, link, ssid, passcode, primaryKey)
	}

	override fun serialize(encoder: Encoder, value: EvveLinAccessStore) {
		val desc = descriptor
		val output = encoder.beginStructure(desc)
		val primaryKey = value.primaryKey
		output.encodeLongElement(desc, 0, value.officeId)
		output.encodeSerializableElement(desc, 1, EvveLinAccessStore.fieldSerializers[1]!!.value as SerializationStrategy<LockAccessType>, value.type)
		// A null code is omitted unless the format encodes defaults. Decoding then leaves bit 4
		// unset and restores null.
		if (output.shouldEncodeElementDefault(desc, 2) || value.code != null) {
			output.encodeNullableSerializableElement(desc, 2, StringSerializer, value.code)
		}
		if (output.shouldEncodeElementDefault(desc, 3) || value.link != null) {
			output.encodeNullableSerializableElement(desc, 3, StringSerializer, value.link)
		}
		if (output.shouldEncodeElementDefault(desc, 4) || value.ssid != null) {
			output.encodeNullableSerializableElement(desc, 4, StringSerializer, value.ssid)
		}
		if (output.shouldEncodeElementDefault(desc, 5) || value.passcode != null) {
			output.encodeNullableSerializableElement(desc, 5, StringSerializer, value.passcode)
		}
		// For officeId 42 and primaryKey "42", the key is not written. On decoding, bit 64 stays
		// clear and the constructor rebuilds "42" from officeId.
		if (output.shouldEncodeElementDefault(desc, 6) || primaryKey != value.officeId.toString()) {
			output.encodeStringElement(desc, 6, primaryKey)
		}
		output.endStructure(desc)
	}
}
