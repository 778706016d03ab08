/*
 * Converts RoutesResponseFixed to and from kotlinx.serialization formats as a three-field
 * structure: a nullable request id string, a nullable routes list and a nullable error message
 * string. One shared instance owns the descriptor built in the static block, while the list
 * serializer comes lazily from RoutesResponseFixed.childSerializers. Decoding records which fields
 * appeared in a bit mask handed to the constructor. Encoding leaves out null fields unless the
 * format asks for defaults.
 */
package app.ui7;

import app.ui4.MultiTypeDelegate;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import java.util.List;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.Lazy;

public final class RoutesResponseSerializer implements GeneratedSerializer {
    public static final RoutesResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        RoutesResponseSerializer routesResponseSerializer = new RoutesResponseSerializer();
        INSTANCE = routesResponseSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.ui.screens.RoutesResponseFixed", routesResponseSerializer, 3);
        // The true flag marks each element optional, so input may omit any or all of the three
        // keys.
        pluginGeneratedSerialDescriptor.addElement("requestId", true);
        pluginGeneratedSerialDescriptor.addElement("routes", true);
        pluginGeneratedSerialDescriptor.addElement("errorMessage", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // Only slot 1 of the lazy array is read, for the list serializer; both string fields use
        // the built-in string serializer.
        Lazy[] lazyArr = RoutesResponseFixed.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The array order must match element indexes 0, 1 and 2 in the descriptor, and each entry
        // is wrapped as nullable to accept null values.
        return new KSerializer[]{BuiltinSerializersKt.nullable(stringSerializer), BuiltinSerializersKt.nullable((KSerializer) lazyArr[1].getValue()), BuiltinSerializersKt.nullable(stringSerializer)};
    }

    @Override // DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = RoutesResponseFixed.childSerializers;
        String str = null;
        List list = null;
        String str2 = null;
        boolean z = true;
        int i = 0;
        // A sequential decoder delivers all three elements in index order, so every presence bit
        // is set at once: 7 = 1 | 2 | 4.
        if (beginStructure.decodeSequentially()) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            str = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, null);
            list = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, (DeserializationStrategy) lazyArr[1].getValue(), null);
            str2 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
            i = 7;
        } else {
            // Otherwise elements arrive in any order until index -1 ends the loop, and each one
            // sets its bit. For example, input with only routes and errorMessage yields 2 | 4 = 6,
            // with requestId left null.
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    z = false;
                } else if (decodeElementIndex == 0) {
                    str = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, str);
                    i |= 1;
                } else if (decodeElementIndex == 1) {
                    list = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, (DeserializationStrategy) lazyArr[1].getValue(), list);
                    i |= 2;
                } else {
                    // An index outside 0 to 2 goes to MultiTypeDelegate.throwUnknownField; the
                    // return null only runs if that call returns.
                    if (decodeElementIndex != 2) {
                        MultiTypeDelegate.throwUnknownField(decodeElementIndex);
                        return null;
                    }
                    str2 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, str2);
                    i |= 4;
                }
            }
        }
        // Closes the structure after the last read; this step is not reached when the
        // unknown-field branch returns early.
        beginStructure.endStructure(serialDescriptor);
        return new RoutesResponseFixed(i, str, list, str2);
    }

    @Override // SerializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        RoutesResponseFixed self = (RoutesResponseFixed) obj;
        self.getClass();
        String str = self.requestId;
        List list = self.routes;
        String str2 = self.errorMessage;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // Each field is written when it is non-null or when the format asks to encode defaults.
        // For example, a null errorMessage with default encoding off leaves that key out entirely.
        if (output.shouldEncodeElementDefault(serialDescriptor, 0) || str != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, str);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 1) || list != null) {
            // Uses the same lazily created list serializer as childSerializers and deserialize.
            output.encodeNullableSerializableElement(serialDescriptor, 1, (SerializationStrategy) RoutesResponseFixed.childSerializers[1].getValue(), list);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 2) || str2 != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, str2);
        }
        output.endStructure(serialDescriptor);
    }
}
