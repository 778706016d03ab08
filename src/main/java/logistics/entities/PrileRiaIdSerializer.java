/*
 * Converts PrileRiaId to and from a two-element structure: a nullable way_sheet_id long and a
 * nullable refueling_plan object handled by RefuelingPlanResponseSerializer.instance. Both
 * directions share the descriptor built once in the static block. Decoding records which elements
 * appeared in a two-bit mask. Encoding writes each element only when it is non-null or the format
 * encodes defaults.
 */
package logistics.entities;

import errors.SerializationErrors;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer for PrileRiaId. Both of its elements are optional and nullable.
 */
public final class PrileRiaIdSerializer implements GeneratedSerializer {
    public static final PrileRiaIdSerializer INSTANCE = new PrileRiaIdSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.logistics.data.network.entities.PrileRiaId", INSTANCE, 2);
        // The same wire name as in PrileRiaCloseRequest, but here it is optional and read as a
        // boxed Long that may be null.
        generatedDescriptor.addElement("way_sheet_id", true);
        generatedDescriptor.addElement("refueling_plan", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // A nullable Long comes first, then the nullable refueling plan, matching indices 0 and 1.
        return new KSerializer[]{BuiltinSerializersKt.getNullable((KSerializer) LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) RefuelingPlanResponseSerializer.instance)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Long prileRiaId = null;
        int seen = 0;
        // Both locals start null, which is what the constructor receives for an element absent
        // from the input.
        RefuelingPlanResponse refuelingPlan = null;
        SerialDescriptor desc = INSTANCE.getDescriptor();
        CompositeDecoder input = decoder.beginStructure(desc);
        boolean reading = true;
        if (input.decodeSequentially()) {
            prileRiaId = (Long) input.decodeNullableSerializableElement(desc, 0, LongSerializer.INSTANCE, (Object) null);
            refuelingPlan = (RefuelingPlanResponse) input.decodeNullableSerializableElement(desc, 1, RefuelingPlanResponseSerializer.instance, (Object) null);
            // 3 is binary 11, so both elements count as present.
            seen = 3;
        } else {
            while (reading) {
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        prileRiaId = (Long) input.decodeNullableSerializableElement(desc, 0, LongSerializer.INSTANCE, prileRiaId);
                        // Bits: 1 way_sheet_id, 2 refueling_plan; input with only refueling_plan
                        // gives seen = 2, while an explicit null way_sheet_id still sets bit 1.
                        seen |= 1;
                        break;
                    case 1:
                        refuelingPlan = (RefuelingPlanResponse) input.decodeNullableSerializableElement(desc, 1, RefuelingPlanResponseSerializer.instance, refuelingPlan);
                        seen |= 2;
                        break;
                    default:
                        SerializationErrors.throwUnknownField(index);
                        return null;
                }
            }
        }

        input.endStructure(desc);
        // The mask comes first here, then the values in index order.
        return new PrileRiaId(seen, prileRiaId, refuelingPlan);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PrileRiaId self = (PrileRiaId) value;

        SerialDescriptor desc = INSTANCE.getDescriptor();
        CompositeEncoder output = encoder.beginStructure(desc);
        // A null id is skipped unless defaults are encoded; an id of 0 is non-null and always
        // written.
        if (output.shouldEncodeElementDefault(desc, 0) || self.prileRiaId != null) {
            output.encodeNullableSerializableElement(desc, 0, LongSerializer.INSTANCE, self.prileRiaId);
        }

        // The element refueling_plan maps to the field refuelingPlanResponse; the same skip rule
        // applies to it.
        if (output.shouldEncodeElementDefault(desc, 1) || self.refuelingPlanResponse != null) {
            output.encodeNullableSerializableElement(desc, 1, RefuelingPlanResponseSerializer.instance, self.refuelingPlanResponse);
        }

        output.endStructure(desc);
    }
}
