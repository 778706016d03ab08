/*
 * Converts NamedEntity values to and from a format as an optional nullable Integer id and an
 * optional nullable String name, at indices 0 and 1. The static block builds the descriptor once.
 * deserialize reads the two values and a two-bit mask of those seen into the NamedEntity
 * constructor. serialize writes each value back only when it is present or defaults are requested.
 */
package app.pelrarel.response;

import errors.SerializationErrors;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ViolationNamedEntitySerializer implements GeneratedSerializer {

	public static final ViolationNamedEntitySerializer instance;
	private static final SerialDescriptor descriptor;

	static {
		ViolationNamedEntitySerializer serializer = new ViolationNamedEntitySerializer();
		instance = serializer;
		PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(
				"ru.wb.api.pelraRel.data.network.entities.pelraRel.responses.GetViolationsWithFinesByShipmentResponse.NamedEntity",
				serializer,
				2
		);
		// True marks both elements as optional, so input may omit either key.
		pluginDescriptor.addElement("id", true);
		pluginDescriptor.addElement("name", true);
		descriptor = pluginDescriptor;
	}

	@Override
	public final KSerializer[] childSerializers() {
		// Both children are nullable and listed in index order, id then name.
		return new KSerializer[]{(KSerializer) BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), (KSerializer) BuiltinSerializersKt
				.getNullable(StringSerializer.INSTANCE)};
	}

	@Override
	public final Object deserialize(Decoder decoder) {
		SerialDescriptor serialDescriptor = descriptor;
		CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
		// bit mask of the fields that were read
		int seenFields;
		Integer id = null;
		String name;
		if (composite.decodeSequentially()) {
			id = (Integer) composite.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, null);
			name = (String) composite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, null);
			// Sequential mode reads both elements in order, so both bits are set: 1 | 2 = 3.
			seenFields = 3;
		} else {
			boolean reading = true;
			// Keyed mode starts with null values and mask 0, and each key read ORs in its bit.
			// Example: input with only id gives a mask of 1 and a null name.
			name = null;
			seenFields = 0;

			while (reading) {
				int index = composite.decodeElementIndex(serialDescriptor);
				if (index != -1) {
					if (index != 0) {
						if (index != 1) {
							// Any index other than 0 or 1 goes to throwUnknownField; the null
							// return is reached only if that call comes back.
							SerializationErrors.throwUnknownField(index);
							return null;
						}

						// The name read so far is passed as the previous value, so a repeated name
						// key replaces it.
						name = (String) composite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, name);
						seenFields |= 2;
					} else {
						id = (Integer) composite.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, id);
						seenFields |= 1;
					}
				} else {
					reading = false;
				}
			}
		}

		composite.endStructure(serialDescriptor);
		// The mask comes first in the constructor, then id and name.
		return new NamedEntity(seenFields, id, name);
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return descriptor;
	}

	@Override
	public final void serialize(Encoder encoder, Object o) {
		NamedEntity entity = (NamedEntity) o;
		// getClass makes a null argument fail with NullPointerException before the encoder starts.
		entity.getClass();
		String name = entity.name;
		Integer id = entity.id;
		SerialDescriptor serialDescriptor = descriptor;
		CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
		// A null id or name is skipped unless the encoder asks for defaults.
		if (composite.shouldEncodeElementDefault(serialDescriptor, 0) || id != null) {
			composite.encodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, id);
		}

		if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || name != null) {
			composite.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, name);
		}

		composite.endStructure(serialDescriptor);
	}
}
