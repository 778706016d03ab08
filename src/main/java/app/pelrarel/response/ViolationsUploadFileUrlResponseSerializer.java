/*
 * Converts GetViolationsUploadFileUrlResponse objects to and from a format as three string
 * elements: upload_url, object_key and expire_dt, at indices 0 to 2. All three are marked required
 * in the descriptor, yet each is nullable, so a key must be present but its value may be null.
 * Decoding passes the three strings and a seen mask to the constructor. Encoding writes all three
 * elements every time.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ViolationsUploadFileUrlResponseSerializer implements GeneratedSerializer {

	public static final ViolationsUploadFileUrlResponseSerializer instance;
	private static final SerialDescriptor descriptor;

	static {
		ViolationsUploadFileUrlResponseSerializer serializer = new ViolationsUploadFileUrlResponseSerializer();
		instance = serializer;
		PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(
				"ru.wb.api.pelraRel.data.network.entities.pelraRel.responses.GetViolationsUploadFileUrlResponse",
				serializer,
				3
		);
		// False marks each element as required rather than optional.
		pluginDescriptor.addElement("upload_url", false);
		pluginDescriptor.addElement("object_key", false);
		pluginDescriptor.addElement("expire_dt", false);
		descriptor = pluginDescriptor;
	}

	@Override
	public final KSerializer[] childSerializers() {
		StringSerializer stringSerializer = StringSerializer.INSTANCE;
		// One StringSerializer is wrapped as nullable three times, once per element in index
		// order.
		return new KSerializer[]{(KSerializer) BuiltinSerializersKt.getNullable(stringSerializer), (KSerializer) BuiltinSerializersKt
				.getNullable(stringSerializer), (KSerializer) BuiltinSerializersKt.getNullable(stringSerializer)};
	}

	@Override
	public final Object deserialize(Decoder decoder) {
		SerialDescriptor serialDescriptor = descriptor;
		CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
		// bit mask of the fields that were read
		int seenFields;
		String uploadUrl = null;
		String objectKey;
		String expireDt;
		if (composite.decodeSequentially()) {
			StringSerializer stringSerializer = StringSerializer.INSTANCE;
			uploadUrl = (String) composite.decodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, null);
			objectKey = (String) composite.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, null);
			expireDt = (String) composite.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
			// Sequential mode reads all three strings, so the mask is 1 | 2 | 4 = 7.
			seenFields = 7;
		} else {
			// Keyed mode starts with null values and an empty mask, and ORs in a bit for each key
			// read. Example: input with only upload_url and expire_dt gives a mask of 1 | 4 = 5.
			boolean reading = true;
			seenFields = 0;
			objectKey = null;
			expireDt = null;

			while (reading) {
				int index = composite.decodeElementIndex(serialDescriptor);
				if (index != -1) {
					if (index != 0) {
						if (index != 1) {
							if (index != 2) {
								// Indices above 2 go to throwUnknownField, and null is returned
								// only if that call comes back.
								SerializationErrors.throwUnknownField(index);
								return null;
							}

							expireDt = (String) composite.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, expireDt);
							seenFields |= 4;
						} else {
							objectKey = (String) composite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, objectKey);
							seenFields |= 2;
						}
					} else {
						// The value read so far is passed as the previous value, so a repeated
						// upload_url replaces it.
						uploadUrl = (String) composite.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, uploadUrl);
						seenFields |= 1;
					}
				} else {
					reading = false;
				}
			}
		}

		composite.endStructure(serialDescriptor);
		// The mask is the second constructor argument, between uploadUrl and objectKey; the
		// argument order must match the constructor.
		return new GetViolationsUploadFileUrlResponse(uploadUrl, seenFields, objectKey, expireDt);
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return descriptor;
	}

	@Override
	public final void serialize(Encoder encoder, Object o) {
		GetViolationsUploadFileUrlResponse response = (GetViolationsUploadFileUrlResponse) o;
		// getClass makes a null argument fail with NullPointerException before encoding.
		response.getClass();
		SerialDescriptor serialDescriptor = descriptor;
		CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
		StringSerializer stringSerializer = StringSerializer.INSTANCE;
		// There is no null or default check, so all three elements are always written, and a null
		// value is encoded as null. This matches their required status in the descriptor.
		composite.encodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, response.uploadUrl);
		composite.encodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, response.objectKey);
		composite.encodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, response.expireDt);
		composite.endStructure(serialDescriptor);
	}
}
