/*
 * Converts CreateTripResponse objects to and from any kotlinx.serialization format through one
 * shared instance and one fixed descriptor of four elements: id, trip_id, trip_prefix and status,
 * all marked optional. The static block builds the descriptor once. childSerializers, deserialize
 * and serialize all address the elements by the same indices, 0 to 3. Status always goes through
 * the lazily created serializer at slot 3 of CreateTripResponse.childSerializers. Decoding
 * collects the fields and a bit mask of those seen, then hands both to the CreateTripResponse
 * constructor.
 */
package app.pelrarel.response;

import app.domain2.PrileriaStatus;
import errors.SerializationErrors;
import kotlin.Lazy;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class CreateTripResponseSerializer implements GeneratedSerializer {

	/**
	 * Set in the static block before the descriptor is built, because the descriptor constructor
	 * receives this instance.
	 */
	public static final CreateTripResponseSerializer instance;
	/**
	 * Built once and returned by getDescriptor; every method relies on its element indices.
	 */
	private static final SerialDescriptor descriptor;

	static {
		CreateTripResponseSerializer serializer = new CreateTripResponseSerializer();
		instance = serializer;
		PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(
				"ru.wb.api.pelraRel.data.network.entities.pelraRel.responses.CreateTripResponse",
				serializer,
				4
		);
		// The second argument marks each element as optional, so input may leave out any key. The
		// order of these calls fixes the indices 0 to 3 used everywhere below.
		pluginDescriptor.addElement("id", true);
		pluginDescriptor.addElement("trip_id", true);
		pluginDescriptor.addElement("trip_prefix", true);
		pluginDescriptor.addElement("status", true);
		descriptor = pluginDescriptor;
	}

	@Override
	public final KSerializer[] childSerializers() {
		// Children are listed in element index order, each wrapped as nullable, so every field may
		// be null. Status reuses the lazy serializer at slot 3 of the response class.
		Lazy[] childSerializers = CreateTripResponse.childSerializers;
		LongSerializer longSerializer = LongSerializer.INSTANCE;
		return new KSerializer[]{(KSerializer) BuiltinSerializersKt.getNullable(longSerializer), (KSerializer) BuiltinSerializersKt
				.getNullable(longSerializer), (KSerializer) BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), (KSerializer) BuiltinSerializersKt
				.getNullable((KSerializer) childSerializers[3].getValue())};
	}

	@Override
	public final Object deserialize(Decoder decoder) {
		SerialDescriptor serialDescriptor = descriptor;
		CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
		Lazy[] childSerializers = CreateTripResponse.childSerializers;
		Long id = null;
		PrileriaStatus status;
		Long tripId;
		String tripPrefix;
		// bit mask of the fields that were read
		int seenFields;
		// When the decoder reports sequential mode, all four elements are read in index order with
		// no key lookup. The mask is therefore set to 15 (1 | 2 | 4 | 8), meaning every field was
		// seen.
		if (composite.decodeSequentially()) {
			LongSerializer longSerializer = LongSerializer.INSTANCE;
			id = (Long) composite.decodeNullableSerializableElement(serialDescriptor, 0, longSerializer, null);
			tripId = (Long) composite.decodeNullableSerializableElement(serialDescriptor, 1, longSerializer, null);
			tripPrefix = (String) composite.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, null);
			status = (PrileriaStatus) composite.decodeNullableSerializableElement(serialDescriptor, 3, (DeserializationStrategy) childSerializers[3].getValue(), null);
			seenFields = 15;
		} else {
			// Otherwise keys may come in any order or be absent, so fields start null and each
			// read ORs in its bit. Example: input with only trip_id and status gives a mask of 2 |
			// 8 = 10 and leaves id and tripPrefix null.
			boolean reading = true;
			seenFields = 0;
			status = null;
			tripId = null;
			tripPrefix = null;

			while (reading) {
				// -1 marks the end of the structure and stops the loop. Any index above 3 goes to
				// throwUnknownField, and the null return is reached only if that call comes back.
				int index = composite.decodeElementIndex(serialDescriptor);
				if (index != -1) {
					if (index != 0) {
						if (index != 1) {
							if (index != 2) {
								if (index != 3) {
									SerializationErrors.throwUnknownField(index);
									return null;
								}

								// The value read so far is passed as the previous value, so a
								// repeated key is decoded against it rather than from scratch.
								status = (PrileriaStatus) composite.decodeNullableSerializableElement(
										serialDescriptor,
										3,
										(DeserializationStrategy) childSerializers[3].getValue(),
										status
								);
								seenFields |= 8;
							} else {
								tripPrefix = (String) composite.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, tripPrefix);
								seenFields |= 4;
							}
						} else {
							tripId = (Long) composite.decodeNullableSerializableElement(serialDescriptor, 1, LongSerializer.INSTANCE, tripId);
							seenFields |= 2;
						}
					} else {
						id = (Long) composite.decodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, id);
						seenFields |= 1;
					}
				} else {
					reading = false;
				}
			}
		}

		// endStructure follows the last element read so the decoder finishes the object before the
		// result is built.
		composite.endStructure(serialDescriptor);
		return new CreateTripResponse(seenFields, id, tripId, tripPrefix, status);
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return descriptor;
	}

	@Override
	public final void serialize(Encoder encoder, Object o) {
		CreateTripResponse response = (CreateTripResponse) o;
		// Calling getClass makes a null argument fail with NullPointerException before the encoder
		// is touched.
		response.getClass();
		PrileriaStatus status = response.status;
		String tripPrefix = response.tripPrefix;
		Long tripId = response.tripId;
		Long id = response.id;
		SerialDescriptor serialDescriptor = descriptor;
		CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
		Lazy[] childSerializers = CreateTripResponse.childSerializers;
		// Each field is written only if it is non-null or the encoder asks for defaults; otherwise
		// a null field is left out. Decoding accepts this because every element is optional.
		if (composite.shouldEncodeElementDefault(serialDescriptor, 0) || id != null) {
			composite.encodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, id);
		}

		if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || tripId != null) {
			composite.encodeNullableSerializableElement(serialDescriptor, 1, LongSerializer.INSTANCE, tripId);
		}

		if (composite.shouldEncodeElementDefault(serialDescriptor, 2) || tripPrefix != null) {
			composite.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, tripPrefix);
		}

		if (composite.shouldEncodeElementDefault(serialDescriptor, 3) || status != null) {
			composite.encodeNullableSerializableElement(serialDescriptor, 3, (SerializationStrategy) childSerializers[3].getValue(), status);
		}

		composite.endStructure(serialDescriptor);
	}
}
