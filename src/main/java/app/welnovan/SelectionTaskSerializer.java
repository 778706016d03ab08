/*
 * Converts SelectionTask to and from kotlinx.serialization formats as four elements. step is a
 * required ScToScState, isCommercialRequest an optional boolean, and snackBarType and dialogType
 * optional nullable TripNotificationType and PrileRiaAction values. The non-boolean element
 * serializers come lazily from SelectionTask.childSerializers. Decoding fills locals that start at
 * null or false, records each element seen in a bitmask and passes both to the SelectionTask mask
 * constructor. Encoding always writes step and skips the optional elements while they hold false
 * or null, unless the format asks for defaults.
 */
package app.welnovan;

import app.quatalio.flow.ScToScState;
import app.model3.TripNotificationType;
import app.model3.PrileRiaAction;
import errors.SerializationErrors;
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SelectionTaskSerializer implements GeneratedSerializer {
    public static final SelectionTaskSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SelectionTaskSerializer orderSerializer = new SelectionTaskSerializer();
        INSTANCE = orderSerializer;
        // Formats store this serial name and the element names; 4 is the element count and must
        // match the addElement calls.
        PluginGeneratedSerialDescriptor pv = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.domain.DriveAppFlows.SelectionTask", orderSerializer, 4);
        pv.addElement("step", false);
        // true marks the last three elements optional, so only step is required in input.
        pv.addElement("isCommercialRequest", true);
        pv.addElement("snackBarType", true);
        pv.addElement("dialogType", true);
        descriptor = pv;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Index 1 uses the built-in BooleanSerializer, and indices 2 and 3 are wrapped with
        // getNullable because their values may be null; slot 1 of SelectionTask.childSerializers
        // is not read.
        return new KSerializer[]{(KSerializer) SelectionTask.childSerializers[0].getValue(), BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable((KSerializer) SelectionTask.childSerializers[2].getValue()), BuiltinSerializersKt.getNullable((KSerializer) SelectionTask.childSerializers[3].getValue())};
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.DeserializationStrategy
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
        Lazy[] serializers = SelectionTask.childSerializers;
        PrileRiaAction prileRiaAction;
        ScToScState scToScState;
        int mask;
        TripNotificationType tripNotificationType;
        boolean z;
        // In sequential mode all four elements come in index order, so they are read directly and
        // mask is 15 (bits 0 to 3).
        if (compositeDecoderBeginStructure.decodeSequentially()) {
            scToScState = (ScToScState) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) serializers[0].getValue(), null);
            z = compositeDecoderBeginStructure.decodeBooleanElement(serialDescriptor, 1);
            tripNotificationType = (TripNotificationType) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 2, (DeserializationStrategy) serializers[2].getValue(), null);
            prileRiaAction = (PrileRiaAction) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 3, (DeserializationStrategy) serializers[3].getValue(), null);
            mask = 15;
        } else {
            // An absent element leaves its local at null, or false for the boolean, with its mask
            // bit clear, and the constructor receives both.
            int reading = 1;
            mask = 0;
            scToScState = null;
            tripNotificationType = null;
            prileRiaAction = null;
            z = false;
            while (reading != 0) {
                // Each recognized index ORs in its bit: step 1, isCommercialRequest 2,
                // snackBarType 4, dialogType 8; input with only step and dialogType yields 1 | 8 =
                // 9.
                int index = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = 0;
                } else if (index == 0) {
                    scToScState = (ScToScState) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) serializers[0].getValue(), scToScState);
                    mask |= 1;
                } else if (index == 1) {
                    z = compositeDecoderBeginStructure.decodeBooleanElement(serialDescriptor, 1);
                    mask |= 2;
                } else if (index == 2) {
                    tripNotificationType = (TripNotificationType) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 2, (DeserializationStrategy) serializers[2].getValue(), tripNotificationType);
                    mask |= 4;
                } else {
                    // Any other index goes to throwUnknownField; if that call returns, null is
                    // returned and endStructure is skipped.
                    if (index != 3) {
                        SerializationErrors.throwUnknownField(index);
                        return null;
                    }
                    prileRiaAction = (PrileRiaAction) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 3, (DeserializationStrategy) serializers[3].getValue(), prileRiaAction);
                    mask |= 8;
                }
            }
        }
        compositeDecoderBeginStructure.endStructure(serialDescriptor);
        // Arguments are mask, step, isCommercialRequest, snackBarType and dialogType, in the same
        // order as indices 0 to 3.
        return new SelectionTask(mask, scToScState, z, tripNotificationType, prileRiaAction);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, Object obj) {
        SelectionTask task = (SelectionTask) obj;
        // getClass() throws NullPointerException for a null task.
        task.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
        SerializationStrategy serializationStrategy = (SerializationStrategy) SelectionTask.childSerializers[0].getValue();
        ScToScState scToScState = task.step;
        PrileRiaAction prileRiaAction = task.dialogType;
        TripNotificationType tripNotificationType = task.snackBarType;
        boolean z = task.isCommercialRequest;

        // step is required, so it is written unconditionally and first.
        compositeEncoderBeginStructure.encodeSerializableElement(serialDescriptor, 0, serializationStrategy, scToScState);
        // false is treated as the default here: it is written only when the format asks for
        // defaults, while true is always written.
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || z) {
            compositeEncoderBeginStructure.encodeBooleanElement(serialDescriptor, 1, z);
        }

        // A null snackBarType is left out unless the format wants defaults encoded; a non-null one
        // is always written.
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || tripNotificationType != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 2, (SerializationStrategy) SelectionTask.childSerializers[2].getValue(), tripNotificationType);
        }


        // dialogType follows the same rule, and the writes follow indices 1, 2 and 3 in order.
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || prileRiaAction != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 3, (SerializationStrategy) SelectionTask.childSerializers[3].getValue(), prileRiaAction);
        }
        compositeEncoderBeginStructure.endStructure(serialDescriptor);
    }
}
