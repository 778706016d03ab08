/*
 * Reads and writes OfficeInfoPageRequest as a structure of two required int elements: "last_id" at
 * index 0 and "limit" at index 1. Decoding fills a two-bit mask and hands it to the mask-taking
 * OfficeInfoPageRequest constructor, which throws a missing-field exception unless both bits are
 * set. Encoding always writes both ints.
 */
package app.clientgateway.entities;

import errors.SerializationErrors;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import org.jetbrains.annotations.NotNull;

public final class OfficeInfoPageRequestSerializer implements GeneratedSerializer {

    @NotNull
    public static final OfficeInfoPageRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        OfficeInfoPageRequestSerializer officeInfoPageRequestSerializer = new OfficeInfoPageRequestSerializer();
        INSTANCE = officeInfoPageRequestSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.data.network.entities.clientGateway.OfficeInfoPageRequest", officeInfoPageRequestSerializer, 2);
        // The false flags make both elements required, so the descriptor reports neither as
        // optional.
        pluginGeneratedSerialDescriptor.addElement("last_id", false);
        pluginGeneratedSerialDescriptor.addElement("limit", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    @NotNull
    public final KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // One IntSerializer serves both positions, which follow descriptor index order.
        return new KSerializer[]{intSerializer, intSerializer};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    @NotNull
    public final Object deserialize(@NotNull Decoder decoder) {
        int limit;
        int lastId;
        int seenMask;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Sequential formats supply both ints in order, so the mask is 3 without any presence
        // checks.
        if (compositeDecoder.decodeSequentially()) {
            lastId = compositeDecoder.decodeIntElement(serialDescriptor, 0);
            limit = compositeDecoder.decodeIntElement(serialDescriptor, 1);
            seenMask = 3;
        } else {
            boolean reading = true;
            // A zero value with a clear mask bit stands for an element that never arrived. Such a
            // value never reaches a built object, because the constructor rejects any mask other
            // than 3.
            lastId = 0;
            limit = 0;
            seenMask = 0;
            while (reading) {
                // -1 ends the loop. Index 0 sets bit 1 and index 1 sets bit 2, so input carrying
                // only "limit" ends with mask 2 and the constructor throws.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    lastId = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                    seenMask |= 1;
                } else {
                    if (index != 1) {
                        // Any other index goes to SerializationErrors.throwUnknownField, and the
                        // method returns before endStructure.
                        SerializationErrors.throwUnknownField(index);
                        return null;
                    }
                    limit = compositeDecoder.decodeIntElement(serialDescriptor, 1);
                    seenMask |= 2;
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new OfficeInfoPageRequest(seenMask, lastId, limit);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    @NotNull
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(@NotNull Encoder encoder, @NotNull Object value) {
        OfficeInfoPageRequest officeInfoPageRequest = (OfficeInfoPageRequest) value;
        // getClass dereferences value, so a null argument fails with a NullPointerException before
        // any output.
        officeInfoPageRequest.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Both ints are written unconditionally to match the required elements, so a lastId of 0
        // still appears in the output.
        compositeEncoder.encodeIntElement(serialDescriptor, 0, officeInfoPageRequest.lastId);
        compositeEncoder.encodeIntElement(serialDescriptor, 1, officeInfoPageRequest.limit);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
