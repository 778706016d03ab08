/*
 * Converts DisputableSituationDetailScreen to and from a structure with one string element, keyed
 * "id" in the descriptor. deserialize sets bit 0 of a mask when the id is read and builds the
 * screen from that mask, the id and a null third argument. serialize writes the value of getId()
 * under index 0. The descriptor is built once in the static block, and both directions read it.
 */
package app.navigation3;

import errors.SerializationErrors;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class DisputableSituationDetailScreenSerializer implements GeneratedSerializer {

    public static final DisputableSituationDetailScreenSerializer INSTANCE = new DisputableSituationDetailScreenSerializer();
    private static final SerialDescriptor descriptor;

    public DisputableSituationDetailScreenSerializer() {
    }

    @Override
    public KSerializer[] childSerializers() {
        // One non-null string serializer, matching the single element at index 0.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder dec = decoder.beginStructure(desc);
        int fieldIndex = 0;
        String situationId = null;
        // When decoding sequentially, the single element is read directly and the mask becomes 1.
        if (dec.decodeSequentially()) {
            fieldIndex |= 1;
            situationId = dec.decodeStringElement(desc, 0);
        } else {
            boolean fieldReadingComplete = true;
            // In the indexed loop, case 0 reads the id and -1 ends the loop. Input with no id
            // leaves the mask at 0 and situationId null.
            while (fieldReadingComplete) {
                int idx = dec.decodeElementIndex(desc);
                switch (idx) {
                    case 0:
                        fieldIndex |= 1;
                        situationId = dec.decodeStringElement(desc, 0);
                        break;
                    case -1:
                        fieldReadingComplete = false;
                        break;
                    default:
                        // An index other than 0 or -1 is sent to throwUnknownField, and the null
                        // return follows only if that call returns.
                        SerializationErrors.throwUnknownField(idx);
                        return null;
                }
            }
        }
        dec.endStructure(desc);
        return new DisputableSituationDetailScreen(fieldIndex, situationId, null);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        DisputableSituationDetailScreen obj = (DisputableSituationDetailScreen) value;
        // getClass() throws NullPointerException when value is null, before anything is written.
        obj.getClass();
        SerialDescriptor desc = descriptor;
        CompositeEncoder enc = encoder.beginStructure(desc);
        enc.encodeStringElement(desc, 0, obj.getId());
        enc.endStructure(desc);
    }

    static {
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.domain.navigation.CoreNavRoutes.DisputableSituationDetailScreen", INSTANCE, 1);
        // The key is "id" and not the local name situationId, so encoded data uses "id". Passing
        // false makes it required.
        desc.addElement("id", false);
        descriptor = desc;
    }
}
