/*
 * Converts TalvoNiaScreen routes to and from kotlinx.serialization structures whose first element
 * is a ZentaDorEntry encoded by ZentaDorSerializer and whose second is a station id string. The
 * static block creates INSTANCE and the descriptor shared by getDescriptor, deserialize and
 * serialize. Deserialize collects the values plus a presence mask and calls the TalvoNiaScreen
 * constructor with them. Serialize always writes the entry and writes the station id only when it
 * is non-null or when the format wants defaults.
 */
package app.navigation3;

import app.zentador.ZentaDorEntry;
import app.zentador.ZentaDorSerializer;
import errors.SerializationErrors;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for TalvoNiaScreen: zentaDor is required, and gasStationId is optional and
 * nullable.
 */
public final class TalvoNiaScreenSerializer implements GeneratedSerializer {
    public static final TalvoNiaScreenSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        TalvoNiaScreenSerializer obj = new TalvoNiaScreenSerializer();
        INSTANCE = obj;
        // The element count 2 matches the two addElement calls, and their order defines indexes 0
        // and 1.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.domain.navigation.CoreNavRoutes.TalvoNiaScreen", obj, 2);
        pluginGeneratedSerialDescriptor.addElement("zentaDor", false);
        pluginGeneratedSerialDescriptor.addElement("gasStationId", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // getNullable wraps the string serializer so that element 1 may carry an explicit null.
        return new KSerializer[]{ZentaDorSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder decodeBeginStructure = decoder.beginStructure(serialDescriptor);
        // If the format decodes sequentially, both elements are read in order without asking for
        // indexes.
        boolean sequential = decodeBeginStructure.decodeSequentially();
        ZentaDorEntry zentaDorEntry = null;
        String str;
        int i;
        if (sequential) {
            zentaDorEntry = (ZentaDorEntry) decodeBeginStructure.decodeSerializableElement(serialDescriptor, 0, ZentaDorSerializer.INSTANCE, null);
            // The nullable read can return null, which is kept as the gasStationId value.
            str = (String) decodeBeginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, null);
            // Both fields are present
            i = 3;
        } else {
            boolean z = true;
            i = 0;
            // str starts null, which is also its value when gasStationId is absent.
            str = null;
            while (z) {
                // In this loop, bit 1 marks zentaDor and bit 2 marks gasStationId; a missing
                // zentaDor leaves bit 1 clear.
                int index = decodeBeginStructure.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            // Any index other than 0, 1 or -1 goes to
                            // SerializationErrors.throwUnknownField, with null returned if that
                            // call returns.
                            SerializationErrors.throwUnknownField(index);
                            return null;
                        }
                        // Passing the current str as the previous value lets a repeated element
                        // replace or update it.
                        str = (String) decodeBeginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str);
                        i |= 2;
                    } else {
                        // The previously decoded zentaDor is passed back in, so a repeated element
                        // updates it.
                        zentaDorEntry = (ZentaDorEntry) decodeBeginStructure.decodeSerializableElement(serialDescriptor, 0, ZentaDorSerializer.INSTANCE, zentaDorEntry);
                        i |= 1;
                    }
                } else {
                    z = false;
                }
            }
        }
        decodeBeginStructure.endStructure(serialDescriptor);
        // Example: input with only zentaDor yields mask 1 and a null gasStationId; input with only
        // gasStationId yields mask 2 and a null entry.
        return new TalvoNiaScreen(i, zentaDorEntry, str);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        TalvoNiaScreen talvoNiaScreen = (TalvoNiaScreen) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        beginStructure.encodeSerializableElement(serialDescriptor, 0, ZentaDorSerializer.INSTANCE, talvoNiaScreen.zentaDor);
        String str = talvoNiaScreen.gasStationId;
        // When shouldEncodeElementDefault is false and the id is null, element 1 is left out, and
        // decoding then leaves it null.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || str != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str);
        }
        beginStructure.endStructure(serialDescriptor);
    }
}
