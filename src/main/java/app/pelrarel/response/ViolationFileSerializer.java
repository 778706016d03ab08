package app.pelrarel.response;

import app.ui4.MultiTypeDelegate;

/**
 * Serializer for the File entry of a violations-with-fines response; all four string elements are
 * optional and nullable.
 */
public final class ViolationFileSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    public static final ViolationFileSerializer instance;
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        final kotlinx.serialization.internal.StringSerializer stringSerializer = kotlinx.serialization.internal.StringSerializer.INSTANCE;
        // One shared nullable string serializer per element, in descriptor order.
        return new kotlinx.serialization.KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.Q(stringSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.Q(stringSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.Q(stringSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.Q(stringSerializer)};
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlinx.serialization.descriptors.SerialDescriptor descriptor = ViolationFileSerializer.descriptor;
        kotlinx.serialization.encoding.CompositeDecoder inputcomposite = decoder.s(descriptor);
        String objectId = null;
        String url;
        // bit mask of the fields read from the input
        int presentFields;
        String fileType;
        String fileName;
        // the decoder hands out all elements in declaration order
        if (inputcomposite.b1()) {
            objectId = (String) inputcomposite.U(descriptor, 0, kotlinx.serialization.internal.StringSerializer.INSTANCE, (String) null);
            fileName = (String) inputcomposite.U(descriptor, 1, kotlinx.serialization.internal.StringSerializer.INSTANCE, (String) null);
            fileType = (String) inputcomposite.U(descriptor, 2, kotlinx.serialization.internal.StringSerializer.INSTANCE, (String) null);
            url = (String) inputcomposite.U(descriptor, 3, kotlinx.serialization.internal.StringSerializer.INSTANCE, (String) null);
            presentFields = 15;
        } else {
            boolean reading = true;
            presentFields = 0;
            fileName = null;
            fileType = null;
            url = null;
            while (reading) {
                // -1 ends the object; indices above 3 are rejected.
                int index = inputcomposite.J1(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        objectId = (String) inputcomposite.U(descriptor, 0, kotlinx.serialization.internal.StringSerializer.INSTANCE, objectId);
                        presentFields = presentFields | 1;
                        break;
                    case 1:
                        fileName = (String) inputcomposite.U(descriptor, 1, kotlinx.serialization.internal.StringSerializer.INSTANCE, fileName);
                        presentFields = presentFields | 2;
                        break;
                    case 2:
                        fileType = (String) inputcomposite.U(descriptor, 2, kotlinx.serialization.internal.StringSerializer.INSTANCE, fileType);
                        presentFields = presentFields | 4;
                        break;
                    case 3:
                        url = (String) inputcomposite.U(descriptor, 3, kotlinx.serialization.internal.StringSerializer.INSTANCE, url);
                        presentFields = presentFields | 8;
                        break;
                    default:
                        MultiTypeDelegate.throwUnknownField(index);
                        return null;
                }
            }
        }
        inputcomposite.w(descriptor);
        // Missing fields are left null and flagged absent by the mask.
        return new FileInfo(presentFields, objectId, fileName, fileType, url);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        FileInfo self = (FileInfo) value;
        kotlinx.serialization.descriptors.SerialDescriptor descriptor = ViolationFileSerializer.descriptor;
        kotlinx.serialization.encoding.CompositeEncoder output = encoder.s(descriptor);
        // Each field is written only when non-null or when the format encodes defaults.
        if (output.l(descriptor, 0) || self.objectId != null) {
            output.i(descriptor, 0, kotlinx.serialization.internal.StringSerializer.INSTANCE, self.objectId);
        }
        if (output.l(descriptor, 1) || self.fileName != null) {
            output.i(descriptor, 1, kotlinx.serialization.internal.StringSerializer.INSTANCE, self.fileName);
        }
        if (output.l(descriptor, 2) || self.fileType != null) {
            output.i(descriptor, 2, kotlinx.serialization.internal.StringSerializer.INSTANCE, self.fileType);
        }
        if (output.l(descriptor, 3) || self.url != null) {
            output.i(descriptor, 3, kotlinx.serialization.internal.StringSerializer.INSTANCE, self.url);
        }
        output.w(descriptor);
    }

    static {
        instance = new ViolationFileSerializer();
        final kotlinx.serialization.internal.PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("ru.wb.api.pelraRel.data.network.entities.pelraRel.responses.GetViolationsWithFinesByShipmentResponse.File", instance, 4);
        pluginGeneratedSerialDescriptor.d("object_id", true);
        pluginGeneratedSerialDescriptor.d("file_name", true);
        pluginGeneratedSerialDescriptor.d("file_type", true);
        pluginGeneratedSerialDescriptor.d("url", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
