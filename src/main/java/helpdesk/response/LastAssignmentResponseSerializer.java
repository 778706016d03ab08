/*
 * Reads and writes a LastAssignmentResponse as five string elements: um_id, first_name, last_name,
 * assigned_at and assigned_by. Of these, only first_name and last_name are optional and nullable.
 * They are decoded through nullable calls and are written only when non-null or when the format
 * asks for default values. The other three are plain strings written every time. A shared instance
 * and descriptor come from the static initializer, and arrived keys are tracked in a five-bit mask
 * passed to the response constructor.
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

public final class LastAssignmentResponseSerializer implements GeneratedSerializer {
    public static final LastAssignmentResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // The instance is created before the descriptor that takes it. The 5 must equal the number
        // of addElement calls below.
        LastAssignmentResponseSerializer lastAssignmentResponseSerializer = new LastAssignmentResponseSerializer();
        INSTANCE = lastAssignmentResponseSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.helpdesk.data.network.entities.response.LastAssignmentResponse", lastAssignmentResponseSerializer, 5);
        pluginGeneratedSerialDescriptor.addElement("um_id", false);
        // The true flag marks first_name, and on the next line last_name, as optional. serialize
        // may omit these two keys.
        pluginGeneratedSerialDescriptor.addElement("first_name", true);
        pluginGeneratedSerialDescriptor.addElement("last_name", true);
        pluginGeneratedSerialDescriptor.addElement("assigned_at", false);
        pluginGeneratedSerialDescriptor.addElement("assigned_by", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        final StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // getNullable wraps StringSerializer so that indices 1 and 2 accept null. Indices 0, 3 and
        // 4 use the plain serializer.
        return new KSerializer[] { stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, stringSerializer };
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = LastAssignmentResponseSerializer.descriptor;
        final CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        // The sequential flag is read once. When true, all elements arrive in index order without
        // key lookups.
        final boolean sequential = compositeDecoder.decodeSequentially();
        String umId;
        String firstName;
        String lastName;
        String assignedAt;
        String assignedBy;
        // bit mask of the element indices that were read
        int seen;
        if (sequential) {
            umId = compositeDecoder.decodeStringElement(descriptor, 0);
            final StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Nullable decoding lets the input carry null for first_name and last_name. No
            // previous value exists on this path, so null is passed.
            firstName = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, stringSerializer, null);
            lastName = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 2, stringSerializer, null);
            assignedAt = compositeDecoder.decodeStringElement(descriptor, 3);
            assignedBy = compositeDecoder.decodeStringElement(descriptor, 4);
            // 31 is 0x1F, with all five bits set because every element was read.
            seen = 31;
        }
        else {
            boolean decoding = true;
            seen = 0;
            // Every local starts as null. An absent key keeps null and leaves its bit clear.
            umId = null;
            firstName = null;
            lastName = null;
            assignedAt = null;
            assignedBy = null;
            while (decoding) {
                final int index = compositeDecoder.decodeElementIndex(descriptor);
                // The cases run from 4 down to 0, but each one decodes only its own index. Any
                // index outside -1 to 4 throws UnknownFieldException.
                switch (index) {
                    default: {
                        throw new UnknownFieldException(index);
                    }
                    case -1: {
                        decoding = false;
                        continue;
                    }
                    case 4: {
                        assignedBy = compositeDecoder.decodeStringElement(descriptor, 4);
                        seen |= 0x10;
                        continue;
                    }
                    case 3: {
                        assignedAt = compositeDecoder.decodeStringElement(descriptor, 3);
                        seen |= 0x8;
                        continue;
                    }
                    case 2: {
                        // The lastName read so far is passed as previousValue, so a repeated key
                        // is resolved by the string serializer.
                        lastName = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, lastName);
                        seen |= 0x4;
                        continue;
                    }
                    case 1: {
                        firstName = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, firstName);
                        seen |= 0x2;
                        continue;
                    }
                    case 0: {
                        umId = compositeDecoder.decodeStringElement(descriptor, 0);
                        seen |= 0x1;
                        continue;
                    }
                }
            }
        }
        compositeDecoder.endStructure(descriptor);
        // Example: input with only um_id, assigned_at and assigned_by gives seen = 0x1 | 0x8 |
        // 0x10 = 25, with both names null.
        return new LastAssignmentResponse(seen, umId, firstName, lastName, assignedAt, assignedBy);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final LastAssignmentResponse lastAssignmentResponse = (LastAssignmentResponse) o;
        final SerialDescriptor descriptor = LastAssignmentResponseSerializer.descriptor;
        final CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        final String umId = lastAssignmentResponse.umId;
        final String lastName = lastAssignmentResponse.lastName;
        final String firstName = lastAssignmentResponse.firstName;
        compositeEncoder.encodeStringElement(descriptor, 0, umId);
        // first_name is omitted only when it is null and the format declines default values. A
        // non-null name is always written, so null is treated as the default here.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || firstName != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, firstName);
        }
        // last_name follows the same rule as first_name: it is skipped only when null and defaults
        // are not encoded.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || lastName != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, lastName);
        }
        // assigned_at and assigned_by are required, so they are written with no check.
        compositeEncoder.encodeStringElement(descriptor, 3, lastAssignmentResponse.assignedAt);
        compositeEncoder.encodeStringElement(descriptor, 4, lastAssignmentResponse.assignedBy);
        compositeEncoder.endStructure(descriptor);
    }
}
