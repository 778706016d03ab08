package app.logistics.entities;

import java.util.List;

import app.ui4.MultiTypeDelegate;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.Lazy;

/**
 * Serializer for ReturnFromPvz, whose only element, boxes, is a required non-nullable list.
 */
public final class ReturnFromPvzSerializer implements GeneratedSerializer {
    public static final ReturnFromPvzSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ReturnFromPvzSerializer serializer = new ReturnFromPvzSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "ru.wb.api.logistics.domain.entities.ReturnFromPVZ", serializer, 1);
        serialDescriptor.addElement("boxes", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Reuses the model's lazily created list serializer so all paths share one instance.
        return new KSerializer[] { (KSerializer) ReturnFromPvz.childSerializers[0].getValue() };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        List boxes = null;
        SerialDescriptor desc = ReturnFromPvzSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        Lazy[] lazySerializers = ReturnFromPvz.childSerializers;
        boolean reading = true;
        int mask = 0;
        if(input.decodeSequentially()) {
            // A non-nullable decode call is used, matching the required flag set in the
            // descriptor.
            boxes = (List) input.decodeSerializableElement(desc, 0, (DeserializationStrategy) lazySerializers[0].getValue(), null);
            mask |= 1;
        }
        else {
            while(reading) {
                int index = input.decodeElementIndex(desc);
                if(index == -1) {
                    reading = false;
                }
                else if(index == 0) {
                    boxes = (List) input.decodeSerializableElement(desc, 0, (DeserializationStrategy) lazySerializers[0].getValue(), boxes);
                    mask |= 1;
                }
                else {
                    // Only index 0 is valid; any other key raises an unknown-field error.
                    MultiTypeDelegate.throwUnknownField(index);
                    return null;
                }
            }
        }

        input.endStructure(desc);
        // This constructor takes the list first and the mask second, unlike the other models in
        // this package.
        return new ReturnFromPvz(boxes, mask);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return ReturnFromPvzSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ReturnFromPvz returnFromPvz = (ReturnFromPvz) value;
        SerialDescriptor desc = ReturnFromPvzSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // Boxes is always written, because it is a required element.
        output.encodeSerializableElement(desc, 0, (SerializationStrategy) ReturnFromPvz.childSerializers[0].getValue(), returnFromPvz.boxes);
        output.endStructure(desc);
    }
}
