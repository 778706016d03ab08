/*
 * Converts Location2 values, an address with a latitude and a longitude, to and from a format as
 * three optional, nullable elements at indices 0, 1 and 2. The static block builds the descriptor
 * once. deserialize and serialize use the built-in String and Double serializers at those indices.
 * Decoding produces a Location2 from the values read and a three-bit mask of the elements seen.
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
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ViolationLocationSerializer implements GeneratedSerializer {

	public static final ViolationLocationSerializer instance;
	private static final SerialDescriptor descriptor;

	static {
		ViolationLocationSerializer serializer = new ViolationLocationSerializer();
		instance = serializer;
		PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(
				"ru.wb.api.pelraRel.data.network.entities.pelraRel.responses.GetViolationsWithFinesByShipmentResponse.Location",
				serializer,
				3
		);
		pluginDescriptor.addElement("address", true);
		pluginDescriptor.addElement("latitude", true);
		pluginDescriptor.addElement("longitude", true);
		descriptor = pluginDescriptor;
	}

	@Override
	public final KSerializer[] childSerializers() {
		KSerializer addressSerializer = (KSerializer) BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
		DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
		// Children follow index order: a nullable String for the address, then the same
		// DoubleSerializer wrapped as nullable for latitude and again for longitude.
		return new KSerializer[]{addressSerializer, (KSerializer) BuiltinSerializersKt.getNullable(doubleSerializer), (KSerializer) BuiltinSerializersKt
				.getNullable(doubleSerializer)};
	}

	@Override
	public final Object deserialize(Decoder decoder) {
		SerialDescriptor serialDescriptor = descriptor;
		// bit mask of the fields that were read
		int seenFields = 7;
		CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
		String address = null;
		Double latitude;
		Double longitude;
		if (composite.decodeSequentially()) {
			address = (String) composite.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, null);
			DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
			// Latitude and longitude share one DoubleSerializer. Reading index 1 before index 2
			// matters, because sequential mode relies on index order.
			latitude = (Double) composite.decodeNullableSerializableElement(serialDescriptor, 1, doubleSerializer, null);
			longitude = (Double) composite.decodeNullableSerializableElement(serialDescriptor, 2, doubleSerializer, null);
		} else {
			boolean reading = true;
			latitude = null;
			seenFields = 0;
			// Longitude is collected in a separate local and copied out after the loop, and any
			// element not seen stays null. Example: input with only address and longitude gives a
			// mask of 1 | 4 = 5, with latitude null.
			Double readLongitude = null;

			while (reading) {
				int index = composite.decodeElementIndex(serialDescriptor);
				if (index != -1) {
					if (index != 0) {
						if (index != 1) {
							if (index != 2) {
								// Indices above 2 go to throwUnknownField; null is returned only
								// if that call comes back.
								SerializationErrors.throwUnknownField(index);
								return null;
							}

							readLongitude = (Double) composite.decodeNullableSerializableElement(serialDescriptor, 2, DoubleSerializer.INSTANCE, readLongitude);
							seenFields |= 4;
						} else {
							latitude = (Double) composite.decodeNullableSerializableElement(serialDescriptor, 1, DoubleSerializer.INSTANCE, latitude);
							seenFields |= 2;
						}
					} else {
						address = (String) composite.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, address);
						seenFields |= 1;
					}
				} else {
					reading = false;
				}
			}

			longitude = readLongitude;
		}

		composite.endStructure(serialDescriptor);
		// The mask is the first constructor argument, followed by the three values in index order.
		return new Location2(seenFields, address, latitude, longitude);
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return descriptor;
	}

	@Override
	public final void serialize(Encoder encoder, Object o) {
		Location2 location = (Location2) o;
		// getClass rejects a null argument with NullPointerException before encoding starts.
		location.getClass();
		Double longitude = location.longitude;
		Double latitude = location.latitude;
		String address = location.address;
		SerialDescriptor serialDescriptor = descriptor;
		CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
		// The address and each coordinate are written only if non-null or if defaults are
		// requested, so a location without coordinates is encoded with just the fields present.
		if (composite.shouldEncodeElementDefault(serialDescriptor, 0) || address != null) {
			composite.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, address);
		}

		if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || latitude != null) {
			composite.encodeNullableSerializableElement(serialDescriptor, 1, DoubleSerializer.INSTANCE, latitude);
		}

		if (composite.shouldEncodeElementDefault(serialDescriptor, 2) || longitude != null) {
			composite.encodeNullableSerializableElement(serialDescriptor, 2, DoubleSerializer.INSTANCE, longitude);
		}

		composite.endStructure(serialDescriptor);
	}
}
