/*
 * Encodes and decodes InternalWelneRexScreen as a structure with one required element, openMode,
 * using a single static descriptor built in the class initializer. Both directions take the
 * PassStatus serializer from InternalWelneRexScreen.childSerializers, so only one lazily built
 * element serializer exists. Decoding records in a bit mask which elements arrived and passes that
 * mask to the route's mask constructor. That constructor raises the missing-field error when bit 0
 * is clear.
 */
package app.welnerex;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import errors.SerializationErrors;
import kotlin.Lazy;

public final class InternalWelneRexScreenSerializer implements GeneratedSerializer {

    public static final InternalWelneRexScreenSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        InternalWelneRexScreenSerializer internalWelneRexScreenSerializer = new InternalWelneRexScreenSerializer();
        INSTANCE = internalWelneRexScreenSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptorA = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.appFlows.internalWelneRex.domain.navigation.InternalWelneRexNavRoutes.InternalWelneRexScreen", internalWelneRexScreenSerializer, 1);
        // Index 0 is openMode, and false marks it as not optional, which is why a decode without
        // it fails.
        pluginGeneratedSerialDescriptorA.addElement("openMode", false);
        descriptor = pluginGeneratedSerialDescriptorA;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Shares the lazily built PassStatus serializer with InternalWelneRexScreen, so encode
        // and decode use one instance.
        return new KSerializer[]{(KSerializer) InternalWelneRexScreen.childSerializers[0].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor2);
        Lazy[] lazyArr = InternalWelneRexScreen.childSerializers;
        // When the format promises its elements in order, the single element is read directly and
        // marked present, with no index loop.
        boolean zB1 = input.decodeSequentially();
        PassStatus passStatus = null;
        boolean reading = true;
        int presenceMask = 0;
        if (zB1) {
            passStatus = (PassStatus) input.decodeSerializableElement(descriptor2, 0, (DeserializationStrategy) lazyArr[0].getValue(), null);
            presenceMask = 1;
        } else {
            // bit 0 of the mask records whether openMode was read
            boolean passStatusRead = false;
            while (reading) {
                int index = input.decodeElementIndex(descriptor2);
                // -1 is the decoder's signal that the structure has no more elements.
                if (index == -1) {
                    reading = false;
                } else {
                    // Any index other than 0 has no match in this one-element descriptor, so it is
                    // reported as an unknown field.
                    if (index != 0) {
                        SerializationErrors.throwUnknownField(index);
                        return null;
                    }
                    // If openMode appears twice, the later read replaces passStatus, and the
                    // earlier value is handed in as the previous value.
                    passStatus = (PassStatus) input.decodeSerializableElement(descriptor2, 0, (DeserializationStrategy) lazyArr[0].getValue(), passStatus);
                    passStatusRead = true;
                }
            }
            // e.g. an empty structure leaves the mask at 0, and the constructor then throws the
            // missing-field error.
            presenceMask = passStatusRead ? 1 : 0;
        }
        input.endStructure(descriptor2);
        return new InternalWelneRexScreen(presenceMask, passStatus);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        InternalWelneRexScreen internalWelneRexScreen = (InternalWelneRexScreen) obj;
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor2);
        Lazy[] lazyArr = InternalWelneRexScreen.childSerializers;
        // Writes only element 0 and never skips it, so every encoded route contains openMode.
        output.encodeSerializableElement(descriptor2, 0, (SerializationStrategy) lazyArr[0].getValue(), internalWelneRexScreen.openMode);
        output.endStructure(descriptor2);
    }
}
