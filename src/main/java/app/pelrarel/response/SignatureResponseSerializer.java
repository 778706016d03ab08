/*
 * Converts SignatureResponse objects to and from a format over four elements. freelancer_id is a
 * required primitive long; freelancer_name, action and signed_at are optional and nullable. The
 * static block fixes the descriptor and element order once, and childSerializers, deserialize and
 * serialize all use indices 0 to 3. Action always goes through the lazy serializer at slot 2 of
 * SignatureResponse.childSerializers. Decoding gathers the four values plus a bit mask of those
 * seen and passes them to the SignatureResponse constructor.
 */
package app.pelrarel.response;

import app.signature.SignatureAction;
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

public final class SignatureResponseSerializer implements GeneratedSerializer {

	public static final SignatureResponseSerializer instance;
	private static final SerialDescriptor descriptor;

	static {
		SignatureResponseSerializer serializer = new SignatureResponseSerializer();
		instance = serializer;
		PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(
				"ru.wb.api.pelraRel.data.network.entities.pelraRel.responses.SignatureResponse",
				serializer,
				4
		);
		// freelancer_id is the only element marked required; the other three are optional.
		pluginDescriptor.addElement("freelancer_id", false);
		pluginDescriptor.addElement("freelancer_name", true);
		pluginDescriptor.addElement("action", true);
		pluginDescriptor.addElement("signed_at", true);
		descriptor = pluginDescriptor;
	}

	@Override
	public final KSerializer[] childSerializers() {
		Lazy[] childSerializers = SignatureResponse.childSerializers;
		StringSerializer stringSerializer = StringSerializer.INSTANCE;
		// Element 0 uses the plain LongSerializer without a nullable wrapper, matching the
		// primitive long field. The name and signed_at strings are nullable, and action is the
		// nullable form of the class's own serializer.
		KSerializer nameSerializer = (KSerializer) BuiltinSerializersKt.getNullable(stringSerializer);
		KSerializer actionSerializer = (KSerializer) BuiltinSerializersKt.getNullable((KSerializer) childSerializers[2].getValue());
		KSerializer signedAtSerializer = (KSerializer) BuiltinSerializersKt.getNullable(stringSerializer);
		return new KSerializer[]{LongSerializer.INSTANCE, nameSerializer, actionSerializer, signedAtSerializer};
	}

	@Override
	public final Object deserialize(Decoder decoder) {
		SerialDescriptor serialDescriptor = descriptor;
		CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
		Lazy[] childSerializers = SignatureResponse.childSerializers;
		SignatureAction action;
		String freelancerName = null;
		String signedAt;
		// bit mask of the fields that were read
		int seenFields;
		long freelancerId;
		// Sequential mode reads the four elements in order, so all bits are set: 1 | 2 | 4 | 8 =
		// 15.
		if (composite.decodeSequentially()) {
			freelancerId = composite.decodeLongElement(serialDescriptor, 0);
			StringSerializer stringSerializer = StringSerializer.INSTANCE;
			freelancerName = (String) composite.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, null);
			action = (SignatureAction) composite.decodeNullableSerializableElement(serialDescriptor, 2, (DeserializationStrategy) childSerializers[2].getValue(), null);
			signedAt = (String) composite.decodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, null);
			seenFields = 15;
		} else {
			boolean reading = true;
			// In keyed mode freelancerId starts at 0L. If freelancer_id never appears, it stays 0
			// and bit 1 stays clear, so only the mask tells an absent value from a real zero.
			// Example: input with only freelancer_id and action gives a mask of 1 | 4 = 5.
			freelancerId = 0L;
			action = null;
			seenFields = 0;
			signedAt = null;

			while (reading) {
				// -1 ends the loop. An index above 3 goes to throwUnknownField, with the null
				// return reached only if that call comes back.
				int index = composite.decodeElementIndex(serialDescriptor);
				if (index != -1) {
					if (index != 0) {
						if (index != 1) {
							if (index != 2) {
								if (index != 3) {
									SerializationErrors.throwUnknownField(index);
									return null;
								}

								signedAt = (String) composite.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, signedAt);
								seenFields |= 8;
							} else {
								action = (SignatureAction) composite.decodeNullableSerializableElement(
										serialDescriptor,
										2,
										(DeserializationStrategy) childSerializers[2].getValue(),
										action
								);
								seenFields |= 4;
							}
						} else {
							freelancerName = (String) composite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, freelancerName);
							seenFields |= 2;
						}
					} else {
						// The long is decoded directly with no previous value, so a repeated
						// freelancer_id simply overwrites the earlier one.
						freelancerId = composite.decodeLongElement(serialDescriptor, 0);
						seenFields |= 1;
					}
				} else {
					reading = false;
				}
			}
		}

		composite.endStructure(serialDescriptor);
		return new SignatureResponse(seenFields, freelancerId, freelancerName, action, signedAt);
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return descriptor;
	}

	@Override
	public final void serialize(Encoder encoder, Object o) {
		SignatureResponse response = (SignatureResponse) o;
		// getClass turns a null argument into a NullPointerException before encoding begins.
		response.getClass();
		SerialDescriptor serialDescriptor = descriptor;
		CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
		Lazy[] childSerializers = SignatureResponse.childSerializers;
		long freelancerId = response.freelancerId;
		String signedAt = response.signedAt;
		SignatureAction action = response.action;
		String freelancerName = response.freelancerName;
		// freelancer_id is written every time, with no default or null check, because it is
		// required and primitive.
		composite.encodeLongElement(serialDescriptor, 0, freelancerId);
		// Each nullable field is written only when it is non-null or the encoder asks for
		// defaults; otherwise its key is left out.
		if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || freelancerName != null) {
			composite.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, freelancerName);
		}

		if (composite.shouldEncodeElementDefault(serialDescriptor, 2) || action != null) {
			composite.encodeNullableSerializableElement(serialDescriptor, 2, (SerializationStrategy) childSerializers[2].getValue(), action);
		}

		if (composite.shouldEncodeElementDefault(serialDescriptor, 3) || signedAt != null) {
			composite.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, signedAt);
		}

		composite.endStructure(serialDescriptor);
	}
}
