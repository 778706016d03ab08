/*
 * Reads and writes StepManeuverDto through kotlinx.serialization as a six-element structure, in
 * this index order: location, type, modifier, bearingBefore, bearingAfter and exit. The static
 * descriptor fixes the names, the order and which elements are optional, and childSerializers,
 * deserialize and serialize all use the same indices. Decoding records each index it reads in a
 * bitmask that is handed to the StepManeuverDto constructor. Encoding always writes location and
 * type, and writes the four nullable fields only when they are non-null or when the format asks
 * for defaults.
 */
package app.ui7;

import app.ui4.MultiTypeDelegate;
import java.util.List;
import kotlin.Lazy;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Generated serializer for StepManeuverDto.
 */
public final class StepManeuverDtoSerializer implements GeneratedSerializer {

    /**
     * Declared before the static block, so it is already assigned when passed to the descriptor
     * constructor. Placed after that block, the descriptor would receive null.
     */
    public static final StepManeuverDtoSerializer INSTANCE = new StepManeuverDtoSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // The third argument, 6, is the element count and must match the six addElement calls
        // below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(
            "ru.wb.quatalio.ui.screens.StepManeuverDtoFixed", INSTANCE, 6);
        // The boolean marks optionality: location and type are required, while modifier, both
        // bearings and exit may be absent from input.
        pluginGeneratedSerialDescriptor.addElement("location", false);
        pluginGeneratedSerialDescriptor.addElement("type", false);
        pluginGeneratedSerialDescriptor.addElement("modifier", true);
        pluginGeneratedSerialDescriptor.addElement("bearingBefore", true);
        pluginGeneratedSerialDescriptor.addElement("bearingAfter", true);
        pluginGeneratedSerialDescriptor.addElement("exit", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // getValue resolves the lazy location serializer on first use. Every other element uses a
        // built-in serializer, wrapped by getNullable where the field may be null.
        Lazy[] serializers = StepManeuverDto.childSerializers;
        return new KSerializer[]{
            (KSerializer) serializers[0].getValue(),  // location
            StringSerializer.INSTANCE,  // type
            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),  // modifier (nullable)
            BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),  // bearingBefore (nullable)
            BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),  // bearingAfter (nullable)
            BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)  // exit (nullable)
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int mask;
        String type;
        List list;
        String modifier;
        Integer bearingAfter;
        Integer bearingBefore;
        Integer exit;
        SerialDescriptor serialDescriptor = descriptor;
        // Every element read below happens inside this structure, which endStructure closes with
        // the same descriptor.
        CompositeDecoder decodille = decoder.beginStructure(serialDescriptor);
        Lazy[] serializers = StepManeuverDto.childSerializers;
        // decodeSequentially returns true when the decoder supplies every element in index order.
        // On that path each element is read directly by its index, with null as the previous
        // value.
        if (decodille.decodeSequentially()) {
            list = (List) decodille.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) serializers[0].getValue(), null);
            String typeValue = decodille.decodeStringElement(serialDescriptor, 1);
            String modifierValue = (String) decodille.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, null);
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            Integer bearingBeforeValue = (Integer) decodille.decodeNullableSerializableElement(serialDescriptor, 3, intSerializer, null);
            Integer bearingAfterValue = (Integer) decodille.decodeNullableSerializableElement(serialDescriptor, 4, intSerializer, null);
            Integer exitValue = (Integer) decodille.decodeNullableSerializableElement(serialDescriptor, 5, intSerializer, null);
            type = typeValue;
            modifier = modifierValue;
            exit = exitValue;
            bearingAfter = bearingAfterValue;
            bearingBefore = bearingBeforeValue;
            // all six fields present
            mask = 63;
        } else {
            // On this path the decoder reports which element comes next, in any order. Each read
            // sets that element's bit in flags: location 1, type 2, modifier 4, bearingBefore 8,
            // bearingAfter 16 and exit 32.
            boolean reading = true;
            int flags = 0;
            String typeValue = null;
            String modifierValue = null;
            Integer bearingBeforeValue = null;
            Integer bearingAfterValue = null;
            Integer exitValue = null;
            List locationValue = null;
            while (reading) {
                // An index of -1 ends the loop. For input carrying only location, type and exit,
                // flags ends at 1 + 2 + 32 = 35, and modifier and both bearings stay null.
                int index = decodille.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        // The current value is passed back as the previous one. A repeated index
                        // therefore decodes again and sets the same bit, which leaves flags
                        // unchanged.
                        locationValue = (List) decodille.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) serializers[0].getValue(), locationValue);
                        flags |= 1;
                        continue;
                    case 1:
                        typeValue = decodille.decodeStringElement(serialDescriptor, 1);
                        flags |= 2;
                        continue;
                    case 2:
                        modifierValue = (String) decodille.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, modifierValue);
                        flags |= 4;
                        continue;
                    case 3:
                        bearingBeforeValue = (Integer) decodille.decodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, bearingBeforeValue);
                        flags |= 8;
                        continue;
                    case 4:
                        bearingAfterValue = (Integer) decodille.decodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, bearingAfterValue);
                        flags |= 16;
                        continue;
                    case 5:
                        exitValue = (Integer) decodille.decodeNullableSerializableElement(serialDescriptor, 5, IntSerializer.INSTANCE, exitValue);
                        flags |= 32;
                        continue;
                    default:
                        // Any index outside 0 to 5 goes to MultiTypeDelegate.throwUnknownField. If
                        // that call returns, deserialize returns null without reaching
                        // endStructure.
                        MultiTypeDelegate.throwUnknownField(index);
                        return null;
                }
            }
            type = typeValue;
            mask = flags;
            modifier = modifierValue;
            list = locationValue;
            bearingAfter = bearingAfterValue;
            bearingBefore = bearingBeforeValue;
            exit = exitValue;
        }
        decodille.endStructure(serialDescriptor);
        // A required field that was never read reaches the constructor as null, with its bit clear
        // in the mask.
        return new StepManeuverDto(mask, list, type, modifier, bearingBefore, bearingAfter, exit);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The object is cast without a check, so passing a value of another type raises
        // ClassCastException.
        StepManeuverDto value = (StepManeuverDto) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, (SerializationStrategy) StepManeuverDto.childSerializers[0].getValue(), value.location);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, value.type);
        // A null value is treated as the default. For example, a null modifier is left out unless
        // shouldEncodeElementDefault reports that the format wants defaults written. The same rule
        // applies to the three Integer elements below.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || value.modifier != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, value.modifier);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || value.bearingBefore != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, value.bearingBefore);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || value.bearingAfter != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, value.bearingAfter);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || value.exit != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, IntSerializer.INSTANCE, value.exit);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }
}
