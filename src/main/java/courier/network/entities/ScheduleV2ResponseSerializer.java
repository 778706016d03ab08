/*
 * Converts ScheduleV2Response to and from kotlinx.serialization formats as a structure with one
 * optional, nullable list named days. The list serializer is not built here. It comes from entry 0
 * of the lazy array ScheduleV2Response.serializers, resolved when first used, and all three
 * methods share it. Decoding passes the list and a one-bit seen mask to the ScheduleV2Response
 * constructor. Encoding may omit a null list when the format skips defaults.
 */
package courier.network.entities;

import errors.SerializationErrors;
import java.util.List;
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ScheduleV2ResponseSerializer implements GeneratedSerializer {
    public static final ScheduleV2ResponseSerializer instance;
    private static final SerialDescriptor descriptor;

    public final KSerializer[] childSerializers() {
        // getValue resolves the lazy list serializer, and getNullable then lets days be null.
        Lazy daysSerializer = ScheduleV2Response.serializers[0];
        return new KSerializer[]{BuiltinSerializersKt.getNullable((KSerializer)daysSerializer.getValue())};
    }

    public ScheduleV2Response deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        Lazy[] serializers = ScheduleV2Response.serializers;
        boolean reading = true;
        // The mask stays 0 when days is absent and becomes 1 once it is read.
        int mask = 0;
        List days = null;
        // Sequential decoders deliver the single element directly, so the mask is set to 1.
        if (input.decodeSequentially()) {
            days = (List)input.decodeNullableSerializableElement(desc, 0, (DeserializationStrategy)serializers[0].getValue(), null);
            mask = 1;
        } else {
            while(reading) {
                int index = input.decodeElementIndex(desc);
                // -1 means there are no more elements to read
                if (index != -1) {
                    if (index != 0) {
                        // Any index other than 0 goes to SerializationErrors.throwUnknownField;
                        // the return null after it runs only if that call returns.
                        SerializationErrors.throwUnknownField(index);
                        return null;
                    }

                    // The list read so far is passed as the previous value, so a repeated days key
                    // is decoded against it.
                    days = (List)input.decodeNullableSerializableElement(desc, 0, (DeserializationStrategy)serializers[0].getValue(), days);
                    mask |= 1;
                } else {
                    reading = false;
                }
            }
        }

        input.endStructure(desc);
        // The arguments come in the order list first, then mask, which differs from the other
        // constructors here.
        return new ScheduleV2Response(days, mask);
    }

    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public void serialize(Encoder encoder, Object value) {
        ScheduleV2Response that = (ScheduleV2Response)value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        Lazy[] serializers = ScheduleV2Response.serializers;
        boolean shouldEncode;
        // days is omitted only when the format does not ask for defaults and the list is null. A
        // non-null list, even an empty one, is written.
        if (!output.shouldEncodeElementDefault(desc, 0) && that.days == null) {
            shouldEncode = false;
        } else {
            shouldEncode = true;
        }

        if (shouldEncode) {
            output.encodeNullableSerializableElement(desc, 0, (SerializationStrategy)serializers[0].getValue(), that.days);
        }

        output.endStructure(desc);
    }

    static {
        ScheduleV2ResponseSerializer serializer = new ScheduleV2ResponseSerializer();
        instance = serializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.courierTask.data.network.entities.ScheduleV2Response", serializer, 1);
        // true marks days as optional, so input without it still decodes, with mask 0 and a null
        // list.
        serialDescriptor.addElement("days", true);
        descriptor = serialDescriptor;
    }
}
