/*
 * Reads and writes RouteSearchScreen routes as a structure with one element, routes, a List
 * handled by the serializer held in RouteSearchScreen.childSerializers[0]. childSerializers,
 * deserialize and serialize all read that shared Lazy array, so all three use the same child
 * serializer. Decoding keeps a one-bit mask for routes and passes the list and the mask to the
 * screen's constructor, list first.
 */
package app.navigation3;

import errors.SerializationErrors;
import java.util.List;
import kotlin.Lazy;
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

public final class RouteSearchScreenSerializer implements GeneratedSerializer {
    public static final RouteSearchScreenSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new RouteSearchScreenSerializer();
        PluginGeneratedSerialDescriptor _desc = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.domain.navigation.STStaffNavRoutes.RouteSearchScreen", INSTANCE, 1);
        _desc.addElement("routes", false);
        descriptor = _desc;
    }

    @Override
    public KSerializer[] childSerializers() {
        // getValue() resolves the Lazy entry, creating the child serializer on first access and
        // reusing it afterwards.
        return new KSerializer[]{(KSerializer)RouteSearchScreen.childSerializers[0].getValue()};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        int n;
        SerialDescriptor serialDescriptor = this.getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // A local copy of the array reference; each element read still calls getValue on entry 0.
        Lazy[] childSerializers = RouteSearchScreen.childSerializers;
        List list = null;
        // Sequential decoders give routes at index 0 directly, so the mask becomes 1 without
        // looping.
        if (compositeDecoder.decodeSequentially()) {
            list = (List)compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy)childSerializers[0].getValue(), null);
            n = 1;
        } else {
            n = 0;
            boolean bl2 = true;
            while (bl2) {
                int n2 = compositeDecoder.decodeElementIndex(serialDescriptor);
                // -1 ends the loop. If routes is absent, list stays null and n stays 0.
                if (n2 != -1) {
                    // Only index 0 exists; any other index ends in throwUnknownField.
                    if (n2 != 0) {
                        SerializationErrors.throwUnknownField(n2);
                        return null;
                    }
                    // A repeated routes element receives the list decoded so far as its previous
                    // value.
                    list = (List)compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy)childSerializers[0].getValue(), list);
                    n = 1;
                    continue;
                }
                bl2 = false;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Here the list comes before the mask, unlike the ScToPupLoadingQrScreen constructor call,
        // where the mask leads.
        return new RouteSearchScreen(list, n);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object object) {
        RouteSearchScreen it = (RouteSearchScreen)object;
        // Calling getClass on a null object throws NullPointerException before the structure is
        // opened.
        it.getClass();
        SerialDescriptor serialDescriptor = this.getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, (SerializationStrategy)RouteSearchScreen.childSerializers[0].getValue(), it.routes);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
