/*
 * Converts ReturnBoxFromPVZResponse to and from a structure of two required longs. The key
 * "tare_id" at index 0 feeds tareId, and "office_id" at index 1 feeds tareSticker. Unlike the
 * other serializers in this package, it is typed to the entity, so deserialize returns the entity
 * type and serialize takes it directly. deserialize collects both values and a presence mask, and
 * the entity constructor rejects any mask without both bits. serialize always writes both longs in
 * index order.
 */
package logistics.entities;

import errors.SerializationErrors;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ReturnBoxFromPVZResponseSerializer implements GeneratedSerializer<ReturnBoxFromPVZResponse> {

    public static final ReturnBoxFromPVZResponseSerializer instance = new ReturnBoxFromPVZResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.logistics.data.network.entities.ReturnBoxFromPVZResponse", instance, 2);
        // false makes both keys required, which the entity constructor enforces through the mask.
        pluginGeneratedSerialDescriptor.addElement("tare_id", false);
        // The key "office_id" at index 1 is decoded into the entity's tareSticker field.
        pluginGeneratedSerialDescriptor.addElement("office_id", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        // The same long serializer covers both slots, since both elements are primitive longs.
        return new KSerializer[]{longSerializer, longSerializer};
    }

    @Override
    public final ReturnBoxFromPVZResponse deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor2);
        long tareSticker;
        long tareId;
        int mask;
        if (composite.decodeSequentially()) {
            tareId = composite.decodeLongElement(descriptor2, 0);
            tareSticker = composite.decodeLongElement(descriptor2, 1);
            // Both indexes were read in sequential mode, so both bits are set: 1 + 2 = 3.
            mask = 3;
        } else {
            boolean reading = true;
            // The 0L starting values only satisfy definite assignment; a key that never appears
            // leaves its bit unset, and the constructor then raises the missing-field error.
            tareSticker = 0L;
            mask = 0;
            tareId = 0L;
            while (reading) {
                // -1 ends the loop; any index other than 0 or 1 goes to
                // SerializationErrors.throwUnknownField, and null is returned if that call
                // returns.
                int index = composite.decodeElementIndex(descriptor2);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    tareId = composite.decodeLongElement(descriptor2, 0);
                    mask |= 1;
                } else if (index != 1) {
                    SerializationErrors.throwUnknownField(index);
                    return null;
                } else {
                    tareSticker = composite.decodeLongElement(descriptor2, 1);
                    // Example: input with only "office_id" ends with mask 2, so construction fails
                    // for the missing "tare_id".
                    mask |= 2;
                }
            }
        }
        composite.endStructure(descriptor2);
        return new ReturnBoxFromPVZResponse(mask, tareId, tareSticker);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, ReturnBoxFromPVZResponse obj) {
        ReturnBoxFromPVZResponse self = (ReturnBoxFromPVZResponse) obj;
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor2);
        // Both longs are written unconditionally, so 0 is written as a value rather than left out.
        composite.encodeLongElement(descriptor2, 0, self.tareId);
        composite.encodeLongElement(descriptor2, 1, self.tareSticker);
        composite.endStructure(descriptor2);
    }
}
