/*
 * Converts DefectRequest to and from kotlinx.serialization formats as a structure with one
 * required string element, "defect". The static descriptor names that element, and
 * childSerializers supplies its string serializer. deserialize reads the element either in one
 * sequential pass or through an index loop, and serialize always writes it. The presence mask
 * built while decoding goes to the DefectRequest constructor along with the value.
 */
package courier.network.entities;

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

public final class DefectRequestSerializer implements GeneratedSerializer<DefectRequest> {
    /**
     * Declared before the static block so that the descriptor built there receives this instance
     * rather than null.
     */
    public static final DefectRequestSerializer INSTANCE = new DefectRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.courierTask.data.network.entities.DefectRequest", INSTANCE, 1);
        // false marks the element as not optional, and index 0 is the only index the decode loop
        // accepts.
        generatedDescriptor.addElement("defect", false);
        descriptor = generatedDescriptor;
    }
    
    @Override()
    public KSerializer<?>[] childSerializers() {
        return new KSerializer<?>[]{StringSerializer.INSTANCE};
    }
    
    @Override()
    public DefectRequest deserialize(Decoder decoder) {
        SerialDescriptor descriptor = DefectRequestSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        boolean sequential = composite.decodeSequentially();
        // Bit 0 set means "defect" was read. The sequential path reads it unconditionally, so the
        // mask starts at 1 and only the loop path resets it to 0.
        int presentMask = 1;
        String defect;
        if (sequential) {
            defect = composite.decodeStringElement(descriptor, 0);
        } else {
            defect = null;
            boolean decoding = true;
            presentMask = 0;
            while (decoding) {
                // -1 is the library's end-of-structure marker. When the input lacks "defect", the
                // loop ends with defect still null and the mask at 0, and both are passed to the
                // constructor.
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        decoding = false;
                        continue;
                    case 0:
                        defect = composite.decodeStringElement(descriptor, 0);
                        presentMask = 1;
                        continue;
                    default:
                        // Any other index stops decoding here, before endStructure is reached.
                        SerializationErrors.unknownField(index);
                        return null;
                }
            }
        }
        composite.endStructure(descriptor);
        return new DefectRequest(presentMask, defect);
    }
    
    @Override()
    public void serialize(Encoder encoder, DefectRequest value) {
        SerialDescriptor descriptor = DefectRequestSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // Written unconditionally, because the element is not optional and has no default to skip.
        composite.encodeStringElement(descriptor, 0, value.defect);
        composite.endStructure(descriptor);
    }
    
    @Override()
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
