/*
 * Converts GetEvreTroPhotoUploadUrlResponse objects to and from a format through a single element,
 * data, which is marked required. The list serializer for data comes lazily from slot 0 of the
 * response class's childSerializers. childSerializers, deserialize and serialize all use that one
 * serializer. Decoding builds the object from the list and a one-bit mask that records whether
 * data was read.
 */
package app.pelrarel.response;

import errors.SerializationErrors;
import java.util.List;
import kotlin.Lazy;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class EvreTroPhotoUploadUrlResponseSerializer implements GeneratedSerializer {

	public static final EvreTroPhotoUploadUrlResponseSerializer instance;
	private static final SerialDescriptor descriptor;

	static {
		EvreTroPhotoUploadUrlResponseSerializer serializer = new EvreTroPhotoUploadUrlResponseSerializer();
		instance = serializer;
		PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(
				"ru.wb.api.pelraRel.data.network.entities.pelraRel.responses.GetEvreTroPhotoUploadUrlResponse",
				serializer,
				1
		);
		// False marks data as not optional, so the element is expected in input and always
		// written.
		pluginDescriptor.addElement("data", false);
		descriptor = pluginDescriptor;
	}

	@Override
	public final KSerializer[] childSerializers() {
		return new KSerializer[]{(KSerializer) GetEvreTroPhotoUploadUrlResponse.childSerializers[0].getValue()};
	}

	@Override
	public final Object deserialize(Decoder decoder) {
		SerialDescriptor serialDescriptor = descriptor;
		CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
		Lazy[] childSerializers = GetEvreTroPhotoUploadUrlResponse.childSerializers;
		// bit mask of the fields that were read
		int seenFields = 1;
		List data = null;
		if (composite.decodeSequentially()) {
			// A non-nullable read: data is decoded with the list serializer as is, without a
			// nullable wrapper.
			data = (List) composite.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) childSerializers[0].getValue(), null);
		} else {
			boolean reading = true;
			seenFields = 0;

			while (reading) {
				int index = composite.decodeElementIndex(serialDescriptor);
				if (index != -1) {
					if (index != 0) {
						// Only index 0 exists. Any other index goes to throwUnknownField, and the
						// null return ends the method only if that call comes back.
						SerializationErrors.throwUnknownField(index);
						return null;
					}

					data = (List) composite.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) childSerializers[0].getValue(), data);
					seenFields = 1;
				} else {
					reading = false;
				}
			}
		}

		composite.endStructure(serialDescriptor);
		// In this constructor the mask is the second argument, after data.
		return new GetEvreTroPhotoUploadUrlResponse(data, seenFields);
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return descriptor;
	}

	@Override
	public final void serialize(Encoder encoder, Object o) {
		GetEvreTroPhotoUploadUrlResponse response = (GetEvreTroPhotoUploadUrlResponse) o;
		response.getClass();
		SerialDescriptor serialDescriptor = descriptor;
		CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
		// data is written unconditionally, with no null or default check.
		composite.encodeSerializableElement(serialDescriptor, 0, (SerializationStrategy) GetEvreTroPhotoUploadUrlResponse.childSerializers[0].getValue(), response.data);
		composite.endStructure(serialDescriptor);
	}
}
