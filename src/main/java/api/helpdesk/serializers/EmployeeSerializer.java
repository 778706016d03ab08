/*
 * Maps Employee to and from a structure of three string elements: umId, firstName and lastName at
 * indices 0 to 2. The static block creates the one shared instance and a descriptor that marks
 * each element as not optional. Encoding and decoding use the same indices. Decoding records which
 * elements were present in a bitmask and passes that mask to the Employee constructor together
 * with the three strings, without checking it here.
 */
package api.helpdesk.serializers;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class EmployeeSerializer implements GeneratedSerializer {
    public static final EmployeeSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        EmployeeSerializer employeeSerializer = new EmployeeSerializer();
        INSTANCE = employeeSerializer;
        // The count 3 has to agree with the three addElement calls below, and each element is
        // added with isOptional set to false.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.helpdesk.domain.entities.model.Employee", employeeSerializer, 3);
        pluginGeneratedSerialDescriptor.addElement("umId", false);
        pluginGeneratedSerialDescriptor.addElement("firstName", false);
        pluginGeneratedSerialDescriptor.addElement("lastName", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // One StringSerializer serves all three positions, listed in index order.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        int i2;
        String str;
        String str2;
        String str3;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        String str4 = null;
        // Sequential mode reads indices 0, 1 and 2 in order and reports all of them present with
        // mask 7, which is bits 1, 2 and 4.
        if (beginStructure.decodeSequentially()) {
            String decodeStringElement = beginStructure.decodeStringElement(descriptor2, 0);
            String decodeStringElement2 = beginStructure.decodeStringElement(descriptor2, 1);
            str3 = decodeStringElement;
            str = beginStructure.decodeStringElement(descriptor2, 2);
            str2 = decodeStringElement2;
            i2 = 7;
        } else {
            boolean z = true;
            int i3 = 0;
            String str5 = null;
            String str6 = null;
            // In the loop each element sets its own bit: umId sets 1, firstName 2 and lastName 4.
            // If only umId and lastName appear, i3 ends as 5 and str5 stays null. An index of -1
            // ends the loop.
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex == 0) {
                        str4 = beginStructure.decodeStringElement(descriptor2, 0);
                        i3 |= 1;
                    } else if (decodeElementIndex == 1) {
                        str5 = beginStructure.decodeStringElement(descriptor2, 1);
                        i3 |= 2;
                    } else if (decodeElementIndex == 2) {
                        str6 = beginStructure.decodeStringElement(descriptor2, 2);
                        i3 |= 4;
                    } else {
                        // An index outside 0 to 2, other than -1, aborts decoding.
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                } else {
                    z = false;
                }
            }
            i2 = i3;
            str = str6;
            str2 = str5;
            str3 = str4;
        }
        // This method makes no missing-field check. Whatever mask results, for example 5, goes to
        // the constructor together with any null strings.
        beginStructure.endStructure(descriptor2);
        // Arguments are mask, umId, firstName, lastName, so the mask comes first.
        return new Employee(i2, str3, str2, str);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        Employee employee = (Employee) value;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // Public fields are read directly and written in descriptor order, 0 to 2.
        beginStructure.encodeStringElement(descriptor2, 0, employee.umId);
        beginStructure.encodeStringElement(descriptor2, 1, employee.firstName);
        beginStructure.encodeStringElement(descriptor2, 2, employee.lastName);
        beginStructure.endStructure(descriptor2);
    }
}
