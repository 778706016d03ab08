/*
 * Converts ReadyRouteDetailScreen to and from a structure with a required taskType and an optional
 * isFromSearch boolean. The taskType serializer comes from ReadyRouteDetailScreen's lazy
 * serializers array. deserialize collects decoded elements in a mask and passes it to the screen's
 * constructor. serialize leaves out isFromSearch when it is false, unless defaults are requested.
 * The descriptor is created once in the static block and is shared by both directions.
 */
package app.navigation3;

import app.cart.model.TaskType;
import errors.SerializationErrors;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ReadyRouteDetailScreenSerializer implements GeneratedSerializer {

    public static final ReadyRouteDetailScreenSerializer INSTANCE = new ReadyRouteDetailScreenSerializer();
    private static final SerialDescriptor descriptor;

    public ReadyRouteDetailScreenSerializer() {
    }

    @Override
    public KSerializer[] childSerializers() {
        // Slot 0 of ReadyRouteDetailScreen.serializers supplies the taskType serializer. Array
        // order must match descriptor indices 0 and 1.
        KSerializer taskTypeSerializer = (KSerializer) ReadyRouteDetailScreen.serializers[0].getValue();
        return new KSerializer[]{taskTypeSerializer, BooleanSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder dec = decoder.beginStructure(desc);
        Lazy[] lazyArray = ReadyRouteDetailScreen.serializers;
        int fieldIndex = 0;
        TaskType taskType = null;
        // false is the value the screen receives when isFromSearch is absent from the input; bit 2
        // of the mask then stays clear.
        boolean isFromSearch = false;
        // In sequential mode both elements arrive in order, so the mask becomes 1|2 = 3.
        if (dec.decodeSequentially()) {
            KSerializer typeSerializer = (KSerializer) lazyArray[0].getValue();
            fieldIndex |= 1;
            // decodeSerializableElement is not the nullable variant, so taskType is read as a
            // non-null value.
            taskType = (TaskType) dec.decodeSerializableElement(desc, 0, typeSerializer, taskType);
            fieldIndex |= 2;
            isFromSearch = dec.decodeBooleanElement(desc, 1);
        } else {
            boolean fieldReadingComplete = true;
            // The loop reads elements in input order and ends on -1. Input containing only
            // taskType yields mask 1 and isFromSearch false.
            while (fieldReadingComplete) {
                int idx = dec.decodeElementIndex(desc);
                switch (idx) {
                    case 0:
                        KSerializer typeSerializer = (KSerializer) lazyArray[0].getValue();
                        fieldIndex |= 1;
                        taskType = (TaskType) dec.decodeSerializableElement(desc, 0, typeSerializer, taskType);
                        break;
                    case 1:
                        fieldIndex |= 2;
                        isFromSearch = dec.decodeBooleanElement(desc, 1);
                        break;
                    case -1:
                        fieldReadingComplete = false;
                        break;
                    default:
                        // Unknown indices go to throwUnknownField, and the null return is reached
                        // only if that call returns.
                        SerializationErrors.throwUnknownField(idx);
                        return null;
                }
            }
        }
        dec.endStructure(desc);
        return new ReadyRouteDetailScreen(fieldIndex, taskType, isFromSearch);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        ReadyRouteDetailScreen obj = (ReadyRouteDetailScreen) value;
        // getClass() throws NullPointerException if value is null, before the structure is opened.
        obj.getClass();
        SerialDescriptor desc = descriptor;
        CompositeEncoder enc = encoder.beginStructure(desc);
        Lazy[] lazyArray = ReadyRouteDetailScreen.serializers;
        TaskType taskType = obj.taskType;
        boolean isFromSearch = obj.isFromSearch;
        SerializationStrategy typeSerializer = (SerializationStrategy) lazyArray[0].getValue();
        enc.encodeSerializableElement(desc, 0, typeSerializer, taskType);
        // isFromSearch is optional, so false is skipped unless the encoder writes defaults; true
        // is always written. Decoding the skipped element gives false again.
        if (enc.shouldEncodeElementDefault(desc, 1) || isFromSearch) {
            enc.encodeBooleanElement(desc, 1, isFromSearch);
        }
        enc.endStructure(desc);
    }

    static {
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.domain.navigation.STNavRoutes.ReadyRouteDetailScreen", INSTANCE, 2);
        desc.addElement("taskType", false);
        // true marks isFromSearch optional, which makes the skip on encode and the missing-key
        // case on decode consistent.
        desc.addElement("isFromSearch", true);
        descriptor = desc;
    }
}
