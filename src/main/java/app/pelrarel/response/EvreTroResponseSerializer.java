/*
 * Converts GetEvreTroResponse wrappers to and from a format as a single required element, data.
 * The contents of data are delegated to EvreTroResponseSerializer2.INSTANCE, and childSerializers,
 * deserialize and serialize all use that same instance. Changing how the inner object is encoded
 * therefore means changing that one serializer. Decoding returns a new wrapper built from a
 * one-bit seen mask and the inner object.
 */
package app.pelrarel.response;

import errors.SerializationErrors;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class EvreTroResponseSerializer implements GeneratedSerializer {

	public static final EvreTroResponseSerializer instance;
	private static final SerialDescriptor descriptor;

	static {
		EvreTroResponseSerializer serializer = new EvreTroResponseSerializer();
		instance = serializer;
		PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(
				"ru.wb.api.pelraRel.data.network.entities.pelraRel.responses.GetEvreTroResponse",
				serializer,
				1
		);
		pluginDescriptor.addElement("data", false);
		descriptor = pluginDescriptor;
	}

	@Override
	public final KSerializer[] childSerializers() {
		return new KSerializer[]{EvreTroResponseSerializer2.INSTANCE};
	}

	@Override
	public final Object deserialize(Decoder decoder) {
		SerialDescriptor serialDescriptor = descriptor;
		CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
		// bit mask of the fields that were read
		int seenFields = 1;
		EvreTroResponse data = null;
		if (composite.decodeSequentially()) {
			data = (EvreTroResponse) composite.decodeSerializableElement(serialDescriptor, 0, EvreTroResponseSerializer2.INSTANCE, null);
		} else {
			boolean reading = true;
			seenFields = 0;

			while (reading) {
				int index = composite.decodeElementIndex(serialDescriptor);
				if (index != -1) {
					if (index != 0) {
						// Index 0 is the only element. Anything else goes to throwUnknownField,
						// with the null return reached only if that call comes back.
						SerializationErrors.throwUnknownField(index);
						return null;
					}

					// The inner object read so far is passed as the previous value, so a repeated
					// data key is decoded against it.
					data = (EvreTroResponse) composite.decodeSerializableElement(serialDescriptor, 0, EvreTroResponseSerializer2.INSTANCE, data);
					seenFields = 1;
				} else {
					reading = false;
				}
			}
		}

		composite.endStructure(serialDescriptor);
		// Unlike the photo URL wrapper, this constructor takes the mask first and the data second.
		return new GetEvreTroResponse(seenFields, data);
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return descriptor;
	}

	@Override
	public final void serialize(Encoder encoder, Object o) {
		GetEvreTroResponse response = (GetEvreTroResponse) o;
		response.getClass();
		SerialDescriptor serialDescriptor = descriptor;
		CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
		// data is always written, without checking for null or defaults.
		composite.encodeSerializableElement(serialDescriptor, 0, EvreTroResponseSerializer2.INSTANCE, response.data);
		composite.endStructure(serialDescriptor);
	}
}
