package app.pelrarel.response;

import app.ui4.MultiTypeDelegate;

/**
 * Serializer for the File entry of a violations-with-fines response; all four string elements are
 * optional and nullable.
 */
public final class ViolationFileSerializer implements lt.GeneratedSerializer {
    public static final ViolationFileSerializer instance;
    private static final jt.SerialDescriptor descriptor;

    @Override
    public final gt.KSerializer[] childSerializers() {
        final lt.StringSerializer stringSerializer = lt.StringSerializer.INSTANCE;
        // One shared nullable string serializer per element, in descriptor order.
        return new gt.KSerializer[]{ht.BuiltinSerializersKt.Q(stringSerializer), ht.BuiltinSerializersKt.Q(stringSerializer), ht.BuiltinSerializersKt.Q(stringSerializer), ht.BuiltinSerializersKt.Q(stringSerializer)};
    }

    @Override
    public final Object deserialize(kt.Decoder decoder) {
        jt.SerialDescriptor descriptor = ViolationFileSerializer.descriptor;
        kt.CompositeDecoder inputcomposite = decoder.s(descriptor);
        String objectId = null;
        String url;
        // bit mask of the fields read from the input
        int presentFields;
        String fileType;
        String fileName;
        // the decoder hands out all elements in declaration order
        if (inputcomposite.b1()) {
            objectId = (String) inputcomposite.U(descriptor, 0, lt.StringSerializer.INSTANCE, (String) null);
            fileName = (String) inputcomposite.U(descriptor, 1, lt.StringSerializer.INSTANCE, (String) null);
            fileType = (String) inputcomposite.U(descriptor, 2, lt.StringSerializer.INSTANCE, (String) null);
            url = (String) inputcomposite.U(descriptor, 3, lt.StringSerializer.INSTANCE, (String) null);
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
                        objectId = (String) inputcomposite.U(descriptor, 0, lt.StringSerializer.INSTANCE, objectId);
                        presentFields = presentFields | 1;
                        break;
                    case 1:
                        fileName = (String) inputcomposite.U(descriptor, 1, lt.StringSerializer.INSTANCE, fileName);
                        presentFields = presentFields | 2;
                        break;
                    case 2:
                        fileType = (String) inputcomposite.U(descriptor, 2, lt.StringSerializer.INSTANCE, fileType);
                        presentFields = presentFields | 4;
                        break;
                    case 3:
                        url = (String) inputcomposite.U(descriptor, 3, lt.StringSerializer.INSTANCE, url);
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
    public final jt.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(kt.Encoder encoder, Object value) {
        FileInfo self = (FileInfo) value;
        jt.SerialDescriptor descriptor = ViolationFileSerializer.descriptor;
        kt.CompositeEncoder output = encoder.s(descriptor);
        // Each field is written only when non-null or when the format encodes defaults.
        if (output.l(descriptor, 0) || self.objectId != null) {
            output.i(descriptor, 0, lt.StringSerializer.INSTANCE, self.objectId);
        }
        if (output.l(descriptor, 1) || self.fileName != null) {
            output.i(descriptor, 1, lt.StringSerializer.INSTANCE, self.fileName);
        }
        if (output.l(descriptor, 2) || self.fileType != null) {
            output.i(descriptor, 2, lt.StringSerializer.INSTANCE, self.fileType);
        }
        if (output.l(descriptor, 3) || self.url != null) {
            output.i(descriptor, 3, lt.StringSerializer.INSTANCE, self.url);
        }
        output.w(descriptor);
    }

    static {
        instance = new ViolationFileSerializer();
        final lt.PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new lt.PluginGeneratedSerialDescriptor("ru.wb.api.pelraRel.data.network.entities.pelraRel.responses.GetViolationsWithFinesByShipmentResponse.File", instance, 4);
        pluginGeneratedSerialDescriptor.d("object_id", true);
        pluginGeneratedSerialDescriptor.d("file_name", true);
        pluginGeneratedSerialDescriptor.d("file_type", true);
        pluginGeneratedSerialDescriptor.d("url", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
