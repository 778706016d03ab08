/*
 * Converts PrileRiaCloseRequest to and from a four-element structure: way_sheet_id and
 * distance_end as longs, an optional nullable state_auto_end string, and a required comment_driver
 * string. Decoding fills typed locals and a presence mask, then passes them to the
 * PrileRiaCloseRequest constructor; it does not itself check that the required elements were
 * present. Encoding writes the three required elements every time. It writes state_auto_end only
 * when that value is non-null or when defaults are requested.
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
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for PrileRiaCloseRequest. One shared INSTANCE serves every encode and decode.
 */
public final class PrileRiaCloseRequestSerializer implements GeneratedSerializer {
    public static final PrileRiaCloseRequestSerializer INSTANCE = new PrileRiaCloseRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.logistics.data.network.entities.PrileRiaCloseRequest", INSTANCE, 4);
        // way_sheet_id is read into and written from the prileRiaId field.
        generatedDescriptor.addElement("way_sheet_id", false);
        generatedDescriptor.addElement("state_auto_end", true);
        generatedDescriptor.addElement("distance_end", false);
        generatedDescriptor.addElement("comment_driver", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The indices line up with the descriptor: long, nullable string, long, string.
        return new KSerializer[]{(KSerializer) LongSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), (KSerializer) LongSerializer.INSTANCE, (KSerializer) stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        long prileRiaId = 0L;
        String stateAutoEnd = null;
        // Longs start at 0, so a missing way_sheet_id or distance_end reaches the constructor as 0
        // with its mask bit clear.
        long distanceEnd = 0L;
        String commentDriver = null;
        SerialDescriptor desc = INSTANCE.getDescriptor();
        CompositeDecoder input = decoder.beginStructure(desc);
        int seen = 0;
        boolean reading = true;
        if (input.decodeSequentially()) {
            prileRiaId = input.decodeLongElement(desc, 0);
            stateAutoEnd = (String) input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, (Object) null);
            distanceEnd = input.decodeLongElement(desc, 2);
            commentDriver = input.decodeStringElement(desc, 3);
            // 15 sets bits 1, 2, 4 and 8, marking all four elements present.
            seen = 15;
        } else {
            while (reading) {
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        prileRiaId = input.decodeLongElement(desc, 0);
                        // Bits: 1 way_sheet_id, 2 state_auto_end, 4 distance_end, 8
                        // comment_driver; input lacking only state_auto_end yields seen = 13.
                        seen |= 1;
                        break;
                    case 1:
                        stateAutoEnd = (String) input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, stateAutoEnd);
                        seen |= 2;
                        break;
                    case 2:
                        distanceEnd = input.decodeLongElement(desc, 2);
                        seen |= 4;
                        break;
                    case 3:
                        commentDriver = input.decodeStringElement(desc, 3);
                        seen |= 8;
                        break;
                    default:
                        // Any index outside 0 to 3 goes to SerializationErrors.throwUnknownField,
                        // and no request is built.
                        SerializationErrors.throwUnknownField(index);
                        return null;
                }
            }
        }

        input.endStructure(desc);
        // The arguments follow the constructor's order, not the element order: commentDriver comes
        // before distanceEnd and the mask is last.
        return new PrileRiaCloseRequest(prileRiaId, stateAutoEnd, commentDriver, distanceEnd, seen);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PrileRiaCloseRequest self = (PrileRiaCloseRequest) value;

        SerialDescriptor desc = INSTANCE.getDescriptor();
        CompositeEncoder output = encoder.beginStructure(desc);
        output.encodeLongElement(desc, 0, self.prileRiaId);
        // Only element 1 may be skipped; a null stateAutoEnd is left out unless the format encodes
        // defaults.
        if (output.shouldEncodeElementDefault(desc, 1) || self.stateAutoEnd != null) {
            output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, self.stateAutoEnd);
        }

        // The two remaining required elements follow in index order, distance_end before
        // comment_driver.
        output.encodeLongElement(desc, 2, self.distanceEnd);
        output.encodeStringElement(desc, 3, self.commentDriver);
        output.endStructure(desc);
    }
}
