/*
 * Converts ConnectedBluetoothDevice values to and from a two-element kotlinx.serialization
 * structure, with address at index 0 and name at index 1. A static block creates the single shared
 * instance and the descriptor that every method passes to the encoder or decoder. deserialize
 * records in a bit mask which elements it read and hands that mask, with the values, to the
 * ConnectedBluetoothDevice constructor.
 */
package bluetooth;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import app.ui4.MultiTypeDelegate;

public final class ConnectedBluetoothDeviceSerializer implements GeneratedSerializer {

    /**
     * Created before the descriptor, because the descriptor's constructor takes it.
     */
    public static final ConnectedBluetoothDeviceSerializer instance;
    private static final SerialDescriptor descriptor;

    static {
        ConnectedBluetoothDeviceSerializer companion = new ConnectedBluetoothDeviceSerializer();
        instance = companion;
        PluginGeneratedSerialDescriptor descriptorValue = new PluginGeneratedSerialDescriptor("ru.wb.api.bluetooth.domain.contracts.preference.ConnectedBluetoothDevice", companion, 2);
        // Both elements are required, and this order fixes the indexes used throughout.
        descriptorValue.addElement("address", false);
        descriptorValue.addElement("name", false);
        descriptor = descriptorValue;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Array positions follow descriptor indexes: 0 for address and 1 for name.
        KSerializer[] records = new KSerializer[2];
        records[0] = stringSerializer;
        records[1] = ht.a_2.Q(stringSerializer);
        return records;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor _descriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(_descriptor);
        String address = null;
        String name;
        int mask;
        // Sequential mode reads both elements in order, so the mask is 3, with both bits set.
        if (composite.decodeSequentially()) {
            address = composite.decodeStringElement(_descriptor, 0);
            name = (String) composite.decodeNullableSerializableElement(_descriptor, 1, StringSerializer.INSTANCE, null);
            mask = 3;
        } else {
            name = null;
            mask = 0;
            boolean reading = true;
            while (reading) {
                // An index of -1 ends the loop. Reading address sets bit 1 and reading name sets
                // bit 2, so input that carries only address yields mask 1 and a null name.
                int index = composite.decodeElementIndex(_descriptor);
                if (index != -1) {
                    if (index == 0) {
                        address = composite.decodeStringElement(_descriptor, 0);
                        mask |= 1;
                    } else if (index == 1) {
                        name = (String) composite.decodeNullableSerializableElement(_descriptor, 1, StringSerializer.INSTANCE, name);
                        mask |= 2;
                    } else {
                        // Other indexes go to MultiTypeDelegate.throwUnknownField; if that call
                        // returns, null is returned without ending the structure.
                        MultiTypeDelegate.throwUnknownField(index);
                        return null;
                    }
                } else {
                    reading = false;
                }
            }
        }
        // address stays null when the input lacks it, and bit 1 of the mask is then clear.
        composite.endStructure(_descriptor);
        return new ConnectedBluetoothDevice(mask, address, name);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ConnectedBluetoothDevice connectedBluetoothDevice = (ConnectedBluetoothDevice) value;
        SerialDescriptor _descriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(_descriptor);
        composite.encodeStringElement(_descriptor, 0, connectedBluetoothDevice.address);
        // name is written even when null, so both elements always appear in the output.
        composite.encodeNullableSerializableElement(_descriptor, 1, StringSerializer.INSTANCE, connectedBluetoothDevice.name);
        composite.endStructure(_descriptor);
    }
}
