/*
 * Converts EmployeeResponse to and from kotlinx.serialization formats through a three-element
 * descriptor: a required um_id string and optional nullable first_name and last_name strings. The
 * static block builds INSTANCE and the descriptor that every method reads, so indices 0 to 2 must
 * match across the child serializers, decoding and encoding. Decoding gathers the values and a
 * mask of the elements read for the response constructor. Encoding always writes um_id, and writes
 * each name only when it is non-null or when the encoder writes defaults.
 */
package helpdesk.response;

import kotlinx.serialization.UnknownFieldException;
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

public final class EmployeeSerializer implements GeneratedSerializer {
    public static final EmployeeSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Index 0 is plain; the two name elements are wrapped to accept null.
        return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = EmployeeSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        boolean sequential = compositeDecoder.decodeSequentially();
        String umId = null;
        String firstName;
        String lastName;
        int seenMask;
        if (sequential) {
            umId = compositeDecoder.decodeStringElement(descriptor, 0);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            firstName = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, stringSerializer, null);
            lastName = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 2, stringSerializer, null);
            // All three elements were read in order: 1 + 2 + 4 = 7.
            seenMask = 7;
        } else {
            boolean reading = true;
            seenMask = 0;
            firstName = null;
            lastName = null;
            // Runs until decodeElementIndex returns -1; elements that are not reported keep null
            // and their mask bits stay 0, so input holding only um_id and last_name yields 1 | 4 =
            // 5.
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(descriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    umId = compositeDecoder.decodeStringElement(descriptor, 0);
                    seenMask |= 1;
                } else if (index == 1) {
                    // The current firstName is passed as the previous value, so a repeated key is
                    // decoded again over it.
                    firstName = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, firstName);
                    seenMask |= 2;
                } else if (index != 2) {
                    throw new UnknownFieldException(index);
                } else {
                    lastName = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, lastName);
                    seenMask |= 4;
                }
            }
        }
        // Ends the structure once all elements are consumed and before the response is
        // constructed.
        compositeDecoder.endStructure(descriptor);
        // The constructor takes the mask first and umId second.
        return new EmployeeResponse(seenMask, umId, firstName, lastName);
    }

    static {
        INSTANCE = new EmployeeSerializer();
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.helpdesk.data.network.entities.response.EmployeeResponse", EmployeeSerializer.INSTANCE, 3);
        // The boolean marks optional elements; only um_id is required.
        pluginGeneratedSerialDescriptor.addElement("um_id", false);
        pluginGeneratedSerialDescriptor.addElement("first_name", true);
        pluginGeneratedSerialDescriptor.addElement("last_name", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        EmployeeResponse response = (EmployeeResponse) value;
        SerialDescriptor descriptor = EmployeeSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        String umId = response.umId;
        String lastName = response.lastName;
        String firstName = response.firstName;
        // um_id is written as element 0 on every call.
        compositeEncoder.encodeStringElement(descriptor, 0, umId);
        // A null first name is skipped unless the encoder writes defaults, which makes it emit an
        // explicit null; last_name follows the same rule.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || firstName != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, firstName);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || lastName != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, lastName);
        }
        compositeEncoder.endStructure(descriptor);
    }
}
