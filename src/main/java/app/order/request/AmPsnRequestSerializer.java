/*
 * Reads and writes AmPsnRequest as a one-element structure whose element, number, holds a nullable
 * string. Decoding gathers the value and a presence bit mask and hands both to the AmPsnRequest
 * constructor. Encoding writes the element on every call, taking it from the amPsn field.
 */
package app.order.request;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.KSerializer;

public final class AmPsnRequestSerializer implements GeneratedSerializer {
    public static final AmPsnRequestSerializer instance;
    private static final SerialDescriptor descriptor;

    static {
        AmPsnRequestSerializer amPsnRequestSerializer;
        instance = amPsnRequestSerializer = new AmPsnRequestSerializer();
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.userManagement.domain.entities.AmPsnRequest", amPsnRequestSerializer, 1);
        // false marks number as not optional in the descriptor. The child serializer is still
        // nullable, so a number that is present but null is accepted.
        pluginGeneratedSerialDescriptor.addElement("number", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int mask;
        String value = null;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean sequential = compositeDecoder.decodeSequentially();
        if (sequential) {
            // In sequential decoding the single element is read in order with no index lookup, and
            // mask 1 marks it present.
            value = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, null);
            mask = 1;
        } else {
            mask = 0;
            boolean reading = true;
            while (reading) {
                // Index -1 ends the loop. Any index other than 0 throws UnknownFieldException, so
                // unexpected element indexes are not silently skipped.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                    continue;
                }
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                value = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, value);
                mask |= 1;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // If number never appeared, mask stays 0 and value stays null, and the constructor
        // receives both.
        return new AmPsnRequest(mask, value);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        AmPsnRequest amPsnRequest = (AmPsnRequest)value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Unlike the optional-element serializers, this one has no shouldEncodeElementDefault
        // check. The element is written every time, so a null amPsn is emitted as an explicit null
        // value.
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, amPsnRequest.amPsn);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
