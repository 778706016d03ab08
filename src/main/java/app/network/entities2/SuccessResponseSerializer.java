/*
 * Serializes SuccessResponse as a one-element structure holding an optional nullable Boolean named
 * success. deserialize reads it when present, sets bit 0 of seen1 once it has been read and passes
 * both to the SuccessResponse constructor. serialize writes it only when non-null or when the
 * encoder asks for defaults.
 */
package app.network.entities2;

import errors.SerializationErrors;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SuccessResponseSerializer implements GeneratedSerializer {
    public static final SuccessResponseSerializer instance = new SuccessResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pd = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.data.network.entities.SuccessResponse", instance, 1);
        // Optional: input with no success key decodes to success = null with seen1 = 0, while an
        // explicit null gives the same value with seen1 = 1.
        pd.addElement("success", true);
        descriptor = pd;
    }

    @Override
    public KSerializer[] childSerializers() {
        // The nullable wrapper lets an explicit null decode without failing.
        return new KSerializer[]{
                BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE),
        };
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = this.getDescriptor();
        CompositeDecoder input = decoder.beginStructure(desc);
        boolean done = false;
        int seen1 = 0;
        Boolean success = null;
        // A sequential decoder supplies the single element directly, so bit 0 is set
        // unconditionally.
        if (input.decodeSequentially()) {
            success = (Boolean) input.decodeNullableSerializableElement(desc, 0, BooleanSerializer.INSTANCE, null);
            seen1 = 0b1;
        } else {
            while (!done) {
                // -1 ends the loop, and only index 0 is valid.
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        done = true;
                        break;
                    case 0:
                        // A repeated success key is read again, and the later value replaces the
                        // earlier one.
                        success = (Boolean) input.decodeNullableSerializableElement(desc, 0, BooleanSerializer.INSTANCE, success);
                        seen1 |= 0b1;
                        break;
                    default:
                        // Any other index goes to throwUnknownField, and no object is built.
                        SerializationErrors.throwUnknownField(index);
                        return null;
                }
            }
        }
        input.endStructure(desc);
        return new SuccessResponse(seen1, success);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        SuccessResponse self = (SuccessResponse) obj;
        // Dereferencing self makes a null object fail with NullPointerException before anything is
        // written.
        self.getClass();
        Boolean success = self.success;
        SerialDescriptor desc = this.getDescriptor();
        CompositeEncoder output = encoder.beginStructure(desc);
        // With success null and default encoding off nothing is written between beginStructure and
        // endStructure, leaving an empty structure.
        if (output.shouldEncodeElementDefault(desc, 0) || success != null)
            output.encodeNullableSerializableElement(desc, 0, BooleanSerializer.INSTANCE, success);
        output.endStructure(desc);
    }
}
